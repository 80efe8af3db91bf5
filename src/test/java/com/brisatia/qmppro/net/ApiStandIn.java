package com.brisatia.qmppro.net;

import java.nio.file.Path;

/**
 * The API stand-in (stubs/server/ApiServer.java) started in-process on free ports, with the app's
 * host settings pointed at it for as long as it runs. ApiServer sits in the unnamed package, so it
 * is reached by reflection.
 */
public final class ApiStandIn implements AutoCloseable {
    private static final String[] SETTINGS = {"qmp.api.hosts", "qmp.upload.host", "qmp.dot.host", "qmp.card.url", "qmp.ws.url"};

    private final AutoCloseable mServer;
    private final int mPort;

    public ApiStandIn(Path data) throws Exception {
        Class<?> server = Class.forName("ApiServer");
        mServer = (AutoCloseable) server.getMethod("start", int.class, int.class, Path.class).invoke(null, 0, 0, data);
        mPort = (int) server.getMethod("port").invoke(mServer);
        int wsPort = (int) server.getMethod("wsPort").invoke(mServer);
        String base = "http://127.0.0.1:" + mPort + "/";
        System.setProperty("qmp.api.hosts", base);
        System.setProperty("qmp.upload.host", base);
        System.setProperty("qmp.dot.host", base);
        System.setProperty("qmp.card.url", base + "card/recognize");
        System.setProperty("qmp.ws.url", "ws://127.0.0.1:" + wsPort + "/");
        RequestManager.getInstance().initHost();
    }

    public int port() {
        return mPort;
    }

    @Override
    public void close() throws Exception {
        mServer.close();
        for (String key : SETTINGS) {
            System.clearProperty(key);
        }
    }
}
