package com.jalleto.tour;

import java.io.IOException;
import java.net.URI;

import server.StubServer;

/** Starts the backend stand-in (stubs/server) in this JVM on the port of the tour.server setting, once. */
public final class TestServer {

    private TestServer() {
    }

    public static void start() {
        try {
            // Retrofit delivers on the main thread where the VM is Android's (Dalvik): let the app's Retrofit see this one so.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform");
            System.setProperty("java.vm.name", vm);
            StubServer.start(URI.create(System.getProperty("tour.server", "http://127.0.0.1:18089/")).getPort());
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }
}
