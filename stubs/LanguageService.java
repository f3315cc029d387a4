/*
 * Stand-in for the retired web language service that core/Const.java names; it is not that
 * service. Run it with `java stubs/LanguageService.java 8085`: it listens on localhost only and
 * answers the library's detect and translate GET requests, reached as the JVM's HTTP proxy
 * (absolute URLs in the request line) or directly (/ajax/... paths). It reads the request line
 * from a plain ServerSocket, as the library sends the language pair with a literal '|'.
 * Detection counts the text's words found in a small word list of en, fr, de and es; translation
 * swaps those words word by word, keeping unknown words and punctuation.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LanguageService {
	static final String[] LANGS = { "en", "fr", "de", "es" };
	static final String[][] WORDS = {
			{ "hello", "bonjour", "hallo", "hola" },
			{ "world", "monde", "welt", "mundo" },
			{ "good", "bon", "gut", "bueno" },
			{ "day", "jour", "tag", "día" },
			{ "thanks", "merci", "danke", "gracias" },
			{ "friend", "ami", "freund", "amigo" },
			{ "house", "maison", "haus", "casa" },
			{ "cat", "chat", "katze", "gato" },
			{ "dog", "chien", "hund", "perro" },
			{ "the", "le", "der", "el" },
			{ "and", "et", "und", "y" },
			{ "is", "est", "ist", "es" },
			{ "yes", "oui", "ja", "sí" } };
	static final Pattern WORD = Pattern.compile("\\p{L}+");

	public static void main(String[] args) throws Exception {
		try (ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress())) {
			while (true) {
				try (Socket client = server.accept()) {
					answer(client);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	static void answer(Socket client) throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
		String line = in.readLine();
		for (String header = line; header != null && !header.isEmpty(); header = in.readLine())
			;
		String target = line == null ? "" : line.split(" ")[1].replaceFirst("^https?://[^/]*", "");
		String path = target.split("\\?")[0];
		Map<String, String> query = new HashMap<>();
		if (target.contains("?"))
			for (String pair : target.substring(target.indexOf('?') + 1).split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
			}
		String text = query.getOrDefault("q", "");
		String data;
		if (path.endsWith("/language/detect")) {
			String[] detected = detect(text);
			data = "{\"language\":\"" + detected[0] + "\",\"isReliable\":" + detected[1] + ",\"confidence\":" + detected[2] + "}";
		} else if (path.endsWith("/language/translate")) {
			String[] langs = query.getOrDefault("langpair", "|").split("\\|", 2);
			String from = langs[0].isEmpty() ? detect(text)[0] : langs[0];
			data = "{\"translatedText\":\"" + escape(translate(text, from, langs.length > 1 ? langs[1] : "")) + "\""
					+ (langs[0].isEmpty() ? ",\"detectedSourceLanguage\":\"" + from + "\"" : "") + "}";
		} else {
			reply(client, "404 Not Found", "");
			return;
		}
		reply(client, "200 OK", "{\"responseData\": " + data + ", \"responseDetails\": null, \"responseStatus\": 200}");
	}

	// Returns the language with most known words, "true" or "false" for reliability at a
	// confidence of 0.5 or more, and the confidence, hits over words, always with a fraction.
	static String[] detect(String text) {
		int[] hits = new int[LANGS.length];
		int words = 0;
		for (Matcher m = WORD.matcher(text); m.find(); words++)
			for (int lang = 0; lang < LANGS.length; lang++)
				if (row(m.group(), lang) >= 0)
					hits[lang]++;
		int best = 0;
		for (int lang = 1; lang < LANGS.length; lang++)
			if (hits[lang] > hits[best])
				best = lang;
		if (hits[best] == 0)
			return new String[] { "", "false", "0.0" };
		double confidence = (double) hits[best] / words;
		return new String[] { LANGS[best], String.valueOf(confidence >= 0.5), String.valueOf(confidence) };
	}

	static String translate(String text, String from, String to) {
		int src = index(from), dst = index(to);
		StringBuffer out = new StringBuffer();
		Matcher m = WORD.matcher(text);
		while (m.find()) {
			String word = m.group();
			int row = src < 0 || dst < 0 ? -1 : row(word, src);
			if (row >= 0) {
				String swapped = WORDS[row][dst];
				word = Character.isUpperCase(word.charAt(0)) ? swapped.substring(0, 1).toUpperCase(Locale.ROOT) + swapped.substring(1) : swapped;
			}
			m.appendReplacement(out, Matcher.quoteReplacement(word));
		}
		return m.appendTail(out).toString();
	}

	static int index(String lang) {
		for (int i = 0; i < LANGS.length; i++)
			if (LANGS[i].equalsIgnoreCase(lang.trim()))
				return i;
		return -1;
	}

	static int row(String word, int lang) {
		for (int row = 0; row < WORDS.length; row++)
			if (WORDS[row][lang].equalsIgnoreCase(word))
				return row;
		return -1;
	}

	static String escape(String text) {
		StringBuilder sb = new StringBuilder();
		for (char c : text.toCharArray())
			if (c == '"' || c == '\\')
				sb.append('\\').append(c);
			else if (c < 0x20)
				sb.append(String.format("\\u%04x", (int) c));
			else
				sb.append(c);
		return sb.toString();
	}

	static void reply(Socket client, String status, String body) throws Exception {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		OutputStream out = client.getOutputStream();
		out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json; charset=UTF-8\r\nContent-Length: " + bytes.length
				+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
		out.write(bytes);
	}
}
