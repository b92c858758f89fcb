// Stand-in for the consent SDK's form page: a its base URL, b a plain HTML page whose one link
// answers the form.
package t2;

public final class l_2 {
    public final String a = "https://consent.example.com/";
    public final String b = "<html><body><p>This app shows ads. May they use your data?</p>"
            + "<a href=\"https://consent.example.com/answer\">Answer</a></body></html>";
}
