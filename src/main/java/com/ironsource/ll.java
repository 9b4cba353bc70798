/*
 * Works on a k5 request's k() file: a() tests whether it exists, and b() deletes any existing file
 * before handing it to the request's l() object.
 */
package com.ironsource;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class ll<T> {
    public static boolean a(k5 request) {
        return request.k().exists();
    }

    public static void b(final k5 request) {
        request.l().a(request);
        if (request.k().exists()) {
            IronSourceStorageUtils.deleteFile(request.k());
        }
        try {
            request.l().a(request.k(), request.d().value(), 5, 5);
        }
        catch (Exception cause) {
            // Any exception from that call goes to r4_2.d() and then to the i() callback as a
            // failed Result.
            r4_2.d().a(cause);
            Function1 callback = request.i();
            callback.invoke(o2.s_2.a(o2.s_2.b(ResultKt.createFailure(cause))));
        }
    }
}
