/*
 * Parses a sample detection reply and checks only that the language reads as "en"; reliability,
 * confidence and status are not checked.
 */
package net.evlalix.ggltranslate.impl;

import net.evlalix.ggltranslate.ggl.DetectedLang;

import org.junit.Assert;
import org.junit.Test;

public class JsonDetectParserTest {
	@Test
	public void testParser() {
		JsonDetectParser parser = new JsonDetectParser();
		DetectedLang dl = parser
				.parse("{\"responseData\": {\"language\":\"en\",\"isReliable\":false,\"confidence\":0.01737435}, \"responseDetails\": null, \"responseStatus\": 200}");
		Assert.assertEquals("result", "en", dl.responseData.language);
	}
}
