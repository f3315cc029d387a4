/*
 * Checks that WebUtil.getRequest fetches a JSON resource over HTTP, here from a server on
 * localhost reached as the JVM's proxy, and that its trimmed body equals a fixed expected string;
 * and that it returns null when nothing answers.
 */
package net.evlalix.ggltranslate.util;

import java.net.ServerSocket;

import net.evlalix.ggltranslate.ReplyServer;

import org.junit.Assert;
import org.junit.Test;


public class WebUtilTest {

  @Test
  public void testGetRequest() throws Exception {
    try (ReplyServer server = new ReplyServer()) {
      server.replies.put("/v1/releases/api/current.json",
          "{\"release\":{\"id\":\"25636\",\"date\":\"2010-09-03T19:39:23Z\"}}\n");
      String url = "http://api.kivaws.org/v1/releases/api/current.json";
      String actual = WebUtil.getRequest(url);
      // A null result skips trimming, so it fails as an assertion mismatch rather than a
      // NullPointerException.
      if (actual != null){
        actual = actual.trim();
      }

      //Remember that actual may well return "\n" at the end
      String expected = "{\"release\":{\"id\":\"25636\",\"date\":\"2010-09-03T19:39:23Z\"}}";
      Assert.assertEquals("Result", expected, actual);
    }
  }

  @Test
  public void testGetRequestWithNoAnswer() throws Exception {
    int port;
    try (ServerSocket closed = new ServerSocket(0)) {
      port = closed.getLocalPort();
    }
    Assert.assertNull(WebUtil.getRequest("http://localhost:" + port + "/"));
  }
}
