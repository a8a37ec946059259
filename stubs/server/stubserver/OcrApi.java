package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in for the train ticket reader (POST android_totalnavi/json/ocr/trainticket), not the real
 * recognition engine: it reads the multipart part "file" the app uploads and decodes it as an image.
 * A part that is missing, empty or not an image, or an image taller than wide (a ticket lies across
 * its photo), gets the server's error answer (result_status "error", retryable, errors). A readable
 * image is "read" as one of the tickets of data/ocr.json, picked by the checksum of the uploaded
 * bytes, on today's date in Japan (the times of the data's train).
 */
final class OcrApi {
    private OcrApi() {
    }

    static void register() {
        StubServer.on("POST", "/android_totalnavi/json/ocr/trainticket", OcrApi::trainTicket);
    }

    static StubServer.Response trainTicket(StubServer.Request request) {
        byte[] image = part(request, "file");
        if (image == null || image.length == 0) return StubServer.Response.json(error("OCR-001", "No image was sent."));
        BufferedImage decoded;
        try {
            decoded = ImageIO.read(new ByteArrayInputStream(image));
        } catch (IOException e) {
            decoded = null;
        }
        if (decoded == null) return StubServer.Response.json(error("OCR-002", "The image could not be read (" + image.length + " bytes)."));
        if (decoded.getHeight() > decoded.getWidth()) {
            return StubServer.Response.json(error("OCR-003", "The ticket must lie across the photo (" + decoded.getWidth() + "x" + decoded.getHeight() + "): turn it sideways."));
        }
        JsonArray tickets = StubServer.data("ocr.json").getAsJsonObject().getAsJsonArray("tickets");
        CRC32 crc = new CRC32();
        crc.update(image);
        JsonObject ticket = tickets.get((int) (crc.getValue() % tickets.size())).getAsJsonObject();
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Tokyo"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result_status", "success");
        body.put("train", ticket.get("train"));
        Map<String, Object> read = new LinkedHashMap<>();
        read.put("start_time", at(today, ticket.get("start").getAsString()));
        read.put("goal_time", at(today, ticket.get("goal").getAsString()));
        read.put("departure", ticket.get("departure"));
        read.put("arrival", ticket.get("arrival"));
        body.put("ticket", read);
        body.put("retryable", false);
        return StubServer.Response.json(body);
    }

    private static String at(LocalDate day, String time) {
        return ZonedDateTime.of(day, LocalTime.parse(time), ZoneId.of("Asia/Tokyo")).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    private static Map<String, Object> error(String code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result_status", "error");
        body.put("retryable", true);
        List<Map<String, String>> errors = new ArrayList<>();
        Map<String, String> e = new LinkedHashMap<>();
        e.put("code", code);
        e.put("message", message);
        errors.add(e);
        body.put("errors", errors);
        return body;
    }

    /** The bytes of the named part of a multipart/form-data body, or null. */
    static byte[] part(StubServer.Request request, String name) {
        String type = request.header("Content-Type");
        if (type == null || !type.startsWith("multipart/")) return null;
        int at = type.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] body = request.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2; // past the line break
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) return null;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd + 4);
            if (next < 0) return null;
            if (headers.contains("name=\"" + name + "\"")) {
                byte[] content = new byte[next - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                return content;
            }
            start = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
