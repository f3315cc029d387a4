/*
 * Checks that WebUtil.getRequest fetches a live JSON resource over the network and that its
 * trimmed body equals a fixed expected string.
 */
package net.evlalix.ggltranslate.util;

import org.junit.Assert;
import org.junit.Test;


public class WebUtilTest {

  @Test
  public void testGetRequest(){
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
