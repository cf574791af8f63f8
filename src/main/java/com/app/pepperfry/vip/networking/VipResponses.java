package com.app.pepperfry.vip.networking;

import com.app.pepperfry.kbase.networking.RemoteResponseV2;
import com.app.pepperfry.kbase.networking.Status2;
import com.app.pepperfry.kbase.networking.exceptions.ResponseException;

import io.reactivex.functions.Function;

/**
 * The product page's checks of an answer (RemoteResponseV2) before its consumers read it: a refusal (its status
 * saying "error") becomes the error the consumers' error side gets, with the server's message. DATA hands on the
 * answer's data, CHECKED the whole answer. (They stand where the shrunk code called androidx.room.g.e and
 * androidx.room.k.KIND_1, whose helpers no file holds.)
 */
public final class VipResponses {
    public static final Function<Object, Object> CHECKED = VipResponses::check;
    public static final Function<Object, Object> DATA = answer -> {
        Object data = ((RemoteResponseV2<?>) check(answer)).getData();
        if (data == null) {
            throw VipResponses.<RuntimeException>sneaky(new ResponseException("No data", 0));
        }
        return data;
    };

    private VipResponses() {
    }

    /** Throws a checked throwable (ResponseException is not an Exception) through Function.apply. */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> E sneaky(Throwable error) throws E {
        throw (E) error;
    }

    static Object check(Object answer) {
        RemoteResponseV2<?> response = (RemoteResponseV2<?>) answer;
        Status2 status = response.getStatus();
        if (status != null && "error".equalsIgnoreCase(status.getResponseStatus())) {
            String message = status.getStatusMessage() != null ? status.getStatusMessage() : response.getMessage();
            throw VipResponses.<RuntimeException>sneaky(new ResponseException(message, 0));
        }
        return response;
    }
}
