// Stand-in backend: plain pages standing in for the national web sign-in (Nafath) and the portal's register page.
// Signing in or registering sets the session cookie and lands on /#/start, the URL the app's WebViews wait for.
package stubs.backend;

final class Pages {

    private static String page(String title, String error, String content) {
        return "<!DOCTYPE html><html lang=\"ar\" dir=\"rtl\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1>"
                + (error == null ? "" : "<p id=\"error\" style=\"color:#b00\">" + error + "</p>")
                + content + "</body></html>";
    }

    static String nafath(String error) {
        return page("النفاذ الوطني الموحد", error,
                "<form method=\"post\" action=\"/iam/login\">"
                        + "<label>رقم الهوية <input name=\"nin\" inputmode=\"numeric\" maxlength=\"10\"></label><br>"
                        + "<label>كلمة المرور <input name=\"password\" type=\"password\"></label><br>"
                        + "<button type=\"submit\">تسجيل الدخول</button></form>");
    }

    /** The portal root: #/register shows the form, #/start the signed-in landing page. */
    static String portal(String error) {
        return page("البوابة", error,
                "<div id=\"register\"><form method=\"post\" action=\"/register\">"
                        + "<label>رقم الهوية <input name=\"nin\" maxlength=\"10\"></label><br>"
                        + "<label>الاسم <input name=\"name\"></label><br>"
                        + "<label>تاريخ الميلاد (yyyyMMdd) <input name=\"dateOfBirth\" maxlength=\"8\"></label><br>"
                        + "<label>رقم الجوال <input name=\"mobile\" maxlength=\"10\"></label><br>"
                        + "<label>كلمة المرور <input name=\"password\" type=\"password\"></label><br>"
                        + "<label>تأكيد كلمة المرور <input name=\"confirmPassword\" type=\"password\"></label><br>"
                        + "<button type=\"submit\">إنشاء حساب</button></form></div>"
                        + "<div id=\"start\" hidden><p>تم تسجيل الدخول</p></div>"
                        + "<script>function show(){var s=location.hash=='#/start';"
                        + "document.getElementById('start').hidden=!s;document.getElementById('register').hidden=s;}"
                        + "window.onhashchange=show;show();</script>");
    }
}
