/* Stand-in for the app's backend server: the handler of one view; its result is the answer's data. */
package com.dalreto.server;

public interface View {
    /**
     * Returns the data of a successful answer (any object, written with gson), or an Answer for a
     * custom status or message; throws an Answer to fail.
     */
    Object answer(Call call);
}
