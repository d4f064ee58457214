/*
 * Runs the stub mirror as a child process and checks that ZoneUtil keeps its server list in order
 * and rewrites URLs through it.
 */
package net.velrelio.ssdbs.mirror.zone;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Scanner;
import org.junit.Test;

public class ZoneUtilTest {

    @Test
    public void registersServersAndFindsMirror() throws Exception {
        Process stub = new ProcessBuilder("java", "stubs/MirrorServer.java", "https://a.example/", "http://m/").start();
        try {
            // The stub prints its address only after it starts listening, so this read waits until
            // it is ready.
            String address = new Scanner(stub.getInputStream()).nextLine();
            ZoneUtil.initServer("http://localhost:1/,http://b.example/");
            ZoneUtil.add(address);
            ZoneUtil.rm("http://b.example/");
            assertEquals(List.of("http://localhost:1/", address), ZoneUtil.all());
            assertEquals("http://m/x.jar#f", ZoneUtil.zone("https://a.example/x.jar#f"));
            assertEquals("", ZoneUtil.zone("https://c.example/x.jar"));
        } finally {
            // Stops the stub even when an assertion fails.
            stub.destroy();
        }
    }
}
