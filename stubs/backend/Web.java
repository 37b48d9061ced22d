// Stand-in for the app's backend: the plain HTML pages the app opens in its web view (/web/...).
package backend;

import static backend.J.list;
import static backend.J.num;
import static backend.J.obj;
import static backend.J.str;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Every page links to /web/closeWebview, the address the app's web view watches for to end a flow. */
final class Web {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mOYsGQdVsQwtCQADgl4gfFF43IAAAAASUVORK5CYII=");
    private final Api api;

    Web(Api api) {
        this.api = api;
    }

    Http.Res handle(Http.Req r) {
        String[] g;
        try {
            if (r.path.equals("/web/closeWebview")) return page(200, "Done", "<p>You can close this page now.</p>");
            if (r.path.startsWith("/web/img/")) return new Http.Res(200, "image/png", PNG, null);
            if ((g = r.match("GET", "/web/info/([^/]+)/([^/]+)")) != null) {
                Map<String, Object> info = obj(obj(api.db.get("info_pages")).get(g[1]));
                Map<String, Object> panel = api.panel(g[0]);
                if (info == null) throw Api.fail(404, "Page not found", null);
                return page(200, str(info, "title"), "<p class=\"panel\">" + esc(str(panel, "name")) + "</p>" + str(info, "html"));
            }
            if ((g = r.match("GET", "/web/confirm/([^/]+)")) != null) {
                Map<String, Object> p = api.confirmPanelist(g[0]);
                return page(200, "E-mail confirmed", "<p>Thank you, " + esc(str(p, "email")) + " is confirmed. You can log in now.</p>");
            }
            if ((g = r.match(r.method, "/web/register/([^/]+)")) != null) return register(r, api.panel(g[0]));
            if (r.path.equals("/web/netid-register")) return netidRegister(r);
            if ((g = r.match(r.method, "/web/survey/([^/]+)")) != null) return survey(r, g[0]);
            if ((g = r.match(r.method, "/web/purchase/([^/]+)")) != null) return purchase(r, api.productByUuid(g[0]));
            if ((g = r.match(r.method, "/web/profile/([^/]+)")) != null) return profile(r, g[0]);
            if ((g = r.match("GET", "/web/recruit/([^/]+)")) != null) {
                Map<String, Object> p = Api.find(api.coll("panelists"), "uuid", g[0]);
                if (p == null) throw Api.fail(404, "Invitation not found", null);
                Map<String, Object> panel = api.panel(str(p, "panel_id"));
                return page(200, "Join " + str(panel, "name"), "<p>A member invites you to join our panel.</p><p><a id=\"register\" href=\""
                        + api.base + "/web/register/" + panel.get("id") + "\">Register now</a></p>");
            }
            return page(200, r.path.substring(5).replace('/', ' ').trim(), "<p>" + esc(r.path) + "</p>");
        } catch (Http.Fail f) {
            return page(f.status, "Error", "<p class=\"error\">" + esc(message(f)) + "</p>");
        }
    }

    private Http.Res register(Http.Req r, Map<String, Object> panel) {
        String error = null;
        Map<String, String> f = r.form();
        if (r.method.equals("POST")) {
            try {
                Map<String, Object> answers = new LinkedHashMap<>(f);
                api.createPanelist(panel, answers, null);
                return close();
            } catch (Http.Fail e) {
                error = message(e);
            }
        }
        return form(error == null ? 200 : 422, "Register with " + str(panel, "name"), error,
                field("email", "E-mail", "email", f.get("email")) + field("password", "Password", "password", null)
                        + field("firstname", "First name", "text", f.get("firstname")), "Register");
    }

    private Http.Res netidRegister(Http.Req r) {
        String sub = r.q("sub");
        if (sub == null || sub.isBlank()) throw Api.fail(400, "Missing netID subject", null);
        List<Object> ids = api.netidPanelIds();
        Object panelId = r.q("panel_id") != null ? r.q("panel_id") : ids.isEmpty() ? null : ids.get(0);
        Map<String, Object> panel = api.panel(String.valueOf(panelId));
        if (api.panelistByNetid(sub) != null) return close();
        String error = null;
        Map<String, String> f = r.form();
        if (r.method.equals("POST")) {
            try {
                api.createPanelist(panel, new LinkedHashMap<>(f), sub);
                return close();
            } catch (Http.Fail e) {
                error = message(e);
            }
        }
        String email = f.get("email") != null ? f.get("email") : r.q("email");
        return form(error == null ? 200 : 422, "Register with netID at " + str(panel, "name"), error,
                field("email", "E-mail", "email", email) + field("firstname", "First name", "text", f.get("firstname"))
                        + field("surname", "Last name", "text", f.get("surname")), "Create account");
    }

    private Http.Res survey(Http.Req r, String uuid) {
        Map<String, Object> inv = Api.find(api.coll("invites"), "uuid", uuid);
        if (inv == null) throw Api.fail(404, "Survey not found", null);
        Map<String, Object> p = api.panelistById(num(inv, "panelist_id", 0));
        if (num(inv, "completed_percent", 0) == 100) return page(200, str(inv, "title"), "<p>You have already taken part.</p>");
        if (r.method.equals("POST") && p != null) {
            inv.put("answers", new LinkedHashMap<String, Object>(r.form()));
            api.completeInvite(p, inv);
            return close();
        }
        inv.putIfAbsent("started_at", Api.now());
        return form(200, str(inv, "title"), null, "<p>" + num(inv, "points_for_complete", num(inv, "reward_points", 0))
                + " points, about " + num(inv, "length_of_interview", 5) + " minutes.</p>"
                + field("comment", "Anything you would like to tell us?", "text", null), "Complete survey");
    }

    private Http.Res purchase(Http.Req r, Map<String, Object> product) {
        Map<String, String> f = r.form();
        String token = f.getOrDefault("token", r.q("token"));
        Map<String, Object> p = api.verify(token, false);
        if (p == null) throw Api.fail(401, "Your session has expired. Please open the product in the app again.", null);
        String error = null;
        if (r.method.equals("POST")) {
            try {
                Map<String, Object> answers = new LinkedHashMap<>(f);
                answers.remove("token");
                api.purchase(p, product, answers);
                return close();
            } catch (Http.Fail e) {
                error = message(e);
            }
        }
        return form(error == null ? 200 : 422, str(product, "title"), error, "<p>" + num(product, "points", 0)
                + " points. Your balance: " + num(p, "balance", 0) + ".</p>" + field("note", "Note", "text", null)
                + "<input type=\"hidden\" name=\"token\" value=\"" + esc(token) + "\">", "Redeem");
    }

    private Http.Res profile(Http.Req r, String uuid) {
        Map<String, Object> p = Api.find(api.coll("panelists"), "uuid", uuid);
        if (p == null) throw Api.fail(404, "Member not found", null);
        Map<String, Object> a = api.answers(p);
        if (r.method.equals("POST")) {
            r.form().forEach((k, v) -> {
                if (!v.isBlank()) a.put(k, v.trim());
            });
            api.completeSatisfied(p);
            return close();
        }
        return form(200, "Edit profile", null, field("firstname", "First name", "text", str(a, "firstname"))
                + field("surname", "Last name", "text", str(a, "surname")) + field("city", "City", "text", str(a, "city")), "Save");
    }

    // ---------------------------------------------------------------- HTML

    private Http.Res close() {
        return Http.Res.redirect(api.base + "/web/closeWebview");
    }

    private static String message(Http.Fail f) {
        Map<String, Object> e = obj(obj(f.body).get("error"));
        if (e == null) return String.valueOf(obj(f.body).get("error"));
        Map<String, Object> errors = obj(e.get("errors"));
        if (errors != null && !errors.isEmpty()) return String.valueOf(list(errors.values().iterator().next()).get(0));
        return str(e, "message");
    }

    private static String field(String name, String label, String type, String value) {
        return "<p><label>" + esc(label) + "<br><input name=\"" + name + "\" type=\"" + type + "\" value=\""
                + esc(value == null ? "" : value) + "\"></label></p>";
    }

    private Http.Res form(int status, String title, String error, String fields, String submit) {
        return page(status, title, (error == null ? "" : "<p class=\"error\">" + esc(error) + "</p>")
                + "<form method=\"post\">" + fields + "<p><button type=\"submit\">" + esc(submit) + "</button></p></form>");
    }

    private Http.Res page(int status, String title, String body) {
        return Http.Res.html(status, "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>"
                + body + "<p><a id=\"close\" href=\"" + api.base + "/web/closeWebview\">Close</a></p></body></html>");
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
