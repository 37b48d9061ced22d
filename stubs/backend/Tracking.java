// Stand-in for the MindTake tracking server (MindTake.HOST, by default https://api.tracking.example):
// the startup answer under /aid/ and the event uploads to /trace.json, which it keeps in order.
package backend;

import static backend.J.list;
import static backend.J.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Tracking {
    final List<Map<String, Object>> events = new ArrayList<>();

    /** Null for any other path. */
    Http.Res handle(Http.Req r) {
        if (r.path.equals("/aid")) {
            // StartupAsyncTask sends its GET with an (empty) body, which makes it a POST.
            String uid = r.q("UID") != null ? r.q("UID") : "mt-" + r.q("AID");
            return Http.Res.json(200, map("success", true, "UID", uid, "TimeOut1", 24, "TimeOut2", 24, "TimeOut3s", 60));
        }
        if (r.match("POST", "/trace.json") != null) {
            events.addAll(list(r.json().get("events")));
            return Http.Res.json(200, map("success", true));
        }
        return null;
    }
}
