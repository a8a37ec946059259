/*
 * Feeds error bodies to parseErrorBody and checks the exception it returns: a server error for an
 * appError or plain message, an IllegalArgumentException otherwise.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.result.ResultError;
import okhttp3.ResponseBody;
import org.junit.Test;

public class SafeApiCallTest {

    private static Exception parse(String body) {
        // A null body is passed on as null rather than wrapped, which reaches the empty-body case;
        // others are wrapped with no media type.
        return SafeApiCallKtKt.parseErrorBody(body == null ? null : ResponseBody.create(null, body));
    }

    @Test
    public void appErrorBecomesServerErrorWithItsCode() {
        ResultError.ServerError error = (ResultError.ServerError) parse(
                "{\"appError\":{\"message\":\"m\",\"title\":\"t\",\"errorCode\":\"E97\"}}");
        assertEquals("m", error.message);
        assertEquals("t", error.title);
        // Error code E97 maps to type 1; the other code below maps to 0, and a missing title stays
        // null.
        assertEquals(1, error.errorType);

        error = (ResultError.ServerError) parse("{\"appError\":{\"message\":\"m\",\"errorCode\":\"other\"}}");
        assertNull(error.title);
        assertEquals(0, error.errorType);
    }

    @Test
    public void plainMessageBecomesServerError() {
        assertEquals("only", ((ResultError.ServerError) parse("{\"message\":\"only\"}")).message);
    }

    @Test
    public void unusableBodiesBecomeIllegalArgument() {
        assertEquals("response error body is empty", parse(null).getMessage());
        assertEquals("response error body parse failed", parse("not json").getMessage());
        // Valid JSON with neither appError nor message gives the third message.
        assertEquals("contents error message is empty", parse("{}").getMessage());
        assertTrue(parse("{}") instanceof IllegalArgumentException);
    }
}
