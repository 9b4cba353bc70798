package com.ironsource;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

public final class ll<T> {
    public static boolean a(k5 request) {
        return request.k().exists();
    }

    /**
     * Any existing file at the target path is deleted before the new write.
     */
    public static void b(final k5 request) {
        request.l().a(request);
        if (request.k().exists()) {
            IronSourceStorageUtils.deleteFile(request.k());
        }
        try {
            request.l().a(request.k(), request.d().value(), 5, 5);
        }
        catch (Exception cause) {
            r4_2.d().a(cause);
            z2.l_2 callback = request.i();
            o2.s_2.a_2 companion = o2.s_2.b;
            callback.invoke(o2.s_2.a(o2.s_2.b(o2.t_2.a(cause))));
        }
    }
}
