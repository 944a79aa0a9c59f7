/*
 * Starts the stub API server on a free port with stubs/data.json, points api.url at it, and checks
 * the force-update and picture requests end to end. Each request's callback adds to a list, and
 * join() waits for the request thread, so the list holds the result before it is read. The last
 * test points api.url at a dead port and restores it in finally, so later tests still reach the
 * server.
 */
package com.zalsabex.ads.api;

import static org.junit.Assert.*;

import com.zalsabex.ads.api.web.ForceUpdateRequest;
import com.zalsabex.ads.api.web.GetPictureRequest;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import stubs.ApiServer;

public class RequestsTest {
    private static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and the chosen port is read back from the
        // server's address.
        url = "http://localhost:" + ApiServer.start(0, "stubs/data.json").getAddress().getPort() + "/";
        System.setProperty("api.url", url);
    }

    private static Response<GetPictureRequest.Data> picture(int comicId) throws InterruptedException {
        List<Response<GetPictureRequest.Data>> got = new ArrayList<>();
        GetPictureRequest.request(comicId, got::add).join();
        return got.get(0);
    }

    @Test
    public void forceUpdateBelowLatestVersion() throws Exception {
        List<Response<ForceUpdateRequest.Data>> got = new ArrayList<>();
        ForceUpdateRequest.request(got::add).join();
        assertTrue(got.get(0).data.forceUpdate);
        assertArrayEquals(new String[] {"http://localhost:8080/"}, got.get(0).data.server);
    }

    @Test
    public void pictureOfEachComic() throws Exception {
        var picture = picture(42).data.picture;
        assertEquals(42, picture.id);
        assertEquals("http://localhost:8080/42.png", picture.url);
        assertEquals("http://localhost:8080/7.png", picture(7).data.picture.url);
    }

    @Test
    public void unreachableServerStillCallsListener() throws Exception {
        // Nothing normally listens on port 1, so the connection fails and the code stays 0.
        System.setProperty("api.url", "http://localhost:1/");
        try {
            assertEquals(0, picture(42).code);
            assertNull(picture(42).data);
        } finally {
            System.setProperty("api.url", url);
        }
    }
}
