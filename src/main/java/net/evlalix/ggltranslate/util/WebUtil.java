/*
 * Plain HTTP GET through java.net.URL, so the JVM's http.proxyHost and http.proxyPort settings
 * apply. The body is read as Const.CHARSET; on any failure, an error status included, the stack
 * trace is printed and null is returned.
 */
package net.evlalix.ggltranslate.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import net.evlalix.ggltranslate.core.Const;

public class WebUtil {
	public static String getRequest(String url) {
		try (InputStream in = new URL(url).openStream()) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1)
				body.write(buffer, 0, n);
			return new String(body.toByteArray(), Const.CHARSET);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
