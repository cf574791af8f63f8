/*
 * Declares operations keyed by session id, pack name, pack version and app version code; e and f
 * return l objects, the rest return nothing.
 */
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.tasks.l;

import java.util.List;
import java.util.Map;

public interface x1 {
    void a();

    void b(int sessionId);

    void c(int sessionId, String packName, String packVersion, int appVersionCode);

    void d(int sessionId, String packName);

    l e(int sessionId, String packName, String packVersion, int appVersionCode);

    l f(Map<String, Long> packStates);

    void g(List<String> packNames);
}
