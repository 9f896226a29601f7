package com.dorlavio.szjc.sdk;

import com.sun.net.httpserver.HttpServer;

import github.welvino.rj.RjConstant;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import stubserver.TextbookEndpoints;

/**
 * One stub textbook server for all tests of a run: the SDK keeps the server it first talked to
 * (ReqUrlFactory, RjClient), so every test class must use the same one. Points the SDK's settings at it.
 */
public final class TextbookServer {
    private static String host;
    private static File state;

    public static synchronized String start() throws IOException {
        if (host == null) {
            File data = Files.createTempDirectory("textbook").toFile();
            new File(data, "textbook").mkdirs();
            Files.copy(new File("stubs/server/data/textbook/books.properties").toPath(), new File(data, "textbook/books.properties").toPath());
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            TextbookEndpoints.register(server, data);
            server.start();
            host = "http://127.0.0.1:" + server.getAddress().getPort();
            state = new File(data, "textbook/state");
            System.setProperty("textbook.server", host);
            RjConstant.SDK_IP = host + "/jxw-sdk-web/";
        }
        return host;
    }

    /** The server's state folder (issued tokens, uploaded files, analytics events). */
    public static File state() {
        return state;
    }
}
