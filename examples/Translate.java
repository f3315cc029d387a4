/*
 * Example caller: translates the first argument from the language code in the second to the one in
 * the third, printing the listener's event and then the result. The README runs it against
 * stubs/LanguageService.java through the JVM's proxy settings.
 */
import net.evlalix.ggltranslate.core.LangConst;
import net.evlalix.ggltranslate.ggl.GoogleTranslator;
import net.evlalix.ggltranslate.ggl.TranslatedPost;

public class Translate {
	public static void main(String[] args) {
		GoogleTranslator translator = new GoogleTranslator();
		translator.addGglTranslateListener(e -> System.out.println("event " + e.getType() + ": "
				+ e.getPost().getText() + " (" + e.getPost().getLangCode() + ")"));
		TranslatedPost post = translator.GetTranslatedPost(args[0], new LangConst(args[1]), new LangConst(args[2]));
		if (post == null)
			System.out.println("no translation came back");
		else
			System.out.println("result: " + post.getText() + " (" + post.getLangCode() + ")");
	}
}
