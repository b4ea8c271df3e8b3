package flc.ast;

import org.junit.After;
import org.junit.Before;
import resserver.ResServer;

/** Runs the stand-in resource server and points the app's HTTP proxy at it. */
public abstract class ResServerTestBase extends AppTestBase {
    protected ResServer server;

    @Before
    public void startServer() {
        server = ResServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("resserver.dir");
    }
}
