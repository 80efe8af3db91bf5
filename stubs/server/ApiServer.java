// Stand-in for the app's API server and its WebSocket: answers /<path> with <data folder>/<path>.json.

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A plain stand-in for the app's API server, on this machine only (127.0.0.1). It computes nothing:
 * a request to /<path> (JSON, form or multipart POST, or GET) is answered with the file
 * <data folder>/<path>.json as the whole body, or 404 when there is none, and one line per request
 * (method, path, parameters) is printed. On the next port a WebSocket endpoint accepts each
 * connection and sends it its id as "client_id@<n>".
 *
 * Run: java stubs/server/ApiServer.java [port, default 8321] [data folder, default stubs/server/data]
 */
public class ApiServer implements AutoCloseable {
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final Path mData;
    private final HttpServer mHttp;
    private final ServerSocket mSocket;
    private final AtomicInteger mClients = new AtomicInteger();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8321;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        ApiServer server = start(port, port + 1, data);
        System.out.println("API stand-in on http://127.0.0.1:" + server.port() + "/ and ws://127.0.0.1:"
                + server.wsPort() + "/, data from " + data.toAbsolutePath());
    }

    /**
     * Starts the HTTP server on port and the WebSocket endpoint on wsPort (0: any free port).
     */
    public static ApiServer start(int port, int wsPort, Path data) throws IOException {
        return new ApiServer(port, wsPort, data);
    }

    private ApiServer(int port, int wsPort, Path data) throws IOException {
        mData = data.toAbsolutePath().normalize();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        mHttp = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        mHttp.createContext("/", this::answer);
        mHttp.start();
        mSocket = new ServerSocket(wsPort, 0, loopback);
        Thread acceptor = new Thread(this::acceptSockets, "ws-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port() {
        return mHttp.getAddress().getPort();
    }

    public int wsPort() {
        return mSocket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        mHttp.stop(0);
        mSocket.close();
    }

    // ---- HTTP ----

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        System.out.println(exchange.getRequestMethod() + " " + path + " " + parameters(exchange, body));
        Path file = mData.resolve(path.substring(1) + ".json").normalize();
        byte[] reply;
        int status;
        if (file.startsWith(mData) && Files.isRegularFile(file)) {
            reply = Files.readAllBytes(file);
            status = 200;
        } else {
            reply = ("no file for " + path).getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type",
                (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /**
     * The query and the body as text: JSON as sent, a form decoded, a multipart form as its fields
     * (a file as its name and size).
     */
    private static String parameters(HttpExchange exchange, byte[] body) {
        Headers headers = exchange.getRequestHeaders();
        String type = headers.getFirst("Content-Type") == null ? "" : headers.getFirst("Content-Type");
        String query = exchange.getRequestURI().getRawQuery();
        String text;
        if (type.startsWith("multipart/")) {
            text = multipart(body, type);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            text = URLDecoder.decode(new String(body, StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        } else {
            text = new String(body, StandardCharsets.UTF_8);
        }
        return query == null ? text : URLDecoder.decode(query, StandardCharsets.UTF_8) + " " + text;
    }

    private static String multipart(byte[] body, String type) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!boundary.find()) {
            return "";
        }
        // ISO-8859-1 keeps one char per byte, so text values can be turned back into UTF-8.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        List<String> fields = new ArrayList<>();
        for (String part : all.split("--" + Pattern.quote(boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String key = name.find() ? name.group(1) : "?";
            fields.add(fileName.find()
                    ? key + "=<file " + fileName.group(1) + ", " + content.length() + " bytes>"
                    : key + "=" + new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return String.join("&", fields);
    }

    // ---- WebSocket ----

    private void acceptSockets() {
        while (!mSocket.isClosed()) {
            try {
                Socket socket = mSocket.accept();
                Thread client = new Thread(() -> serve(socket), "ws-client");
                client.setDaemon(true);
                client.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            String key = null;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).getBytes(StandardCharsets.ISO_8859_1));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(sha1) + "\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            String id = "client_id@" + mClients.incrementAndGet();
            System.out.println("WS connect " + id);
            writeFrame(out, 0x1, id.getBytes(StandardCharsets.UTF_8));
            readFrames(in, out, id);
        } catch (Exception e) {
            // the client went away
        }
    }

    /**
     * Reads the client's frames until it closes: text is printed, a ping is answered, a close is
     * returned.
     */
    private static void readFrames(InputStream in, OutputStream out, String id) throws IOException {
        while (true) {
            int first = readByte(in);
            int second = readByte(in);
            int opcode = first & 0x0F;
            long length = second & 0x7F;
            if (length == 126) {
                length = (readByte(in) << 8) | readByte(in);
            } else if (length == 127) {
                length = 0;
                for (int i = 0; i < 8; i++) {
                    length = (length << 8) | readByte(in);
                }
            }
            byte[] mask = (second & 0x80) != 0 ? in.readNBytes(4) : null;
            byte[] payload = in.readNBytes((int) length);
            for (int i = 0; mask != null && i < payload.length; i++) {
                payload[i] ^= mask[i % 4];
            }
            if (opcode == 0x1) {
                System.out.println("WS " + id + " " + new String(payload, StandardCharsets.UTF_8));
            } else if (opcode == 0x9) {
                writeFrame(out, 0xA, payload);
            } else if (opcode == 0x8) {
                writeFrame(out, 0x8, payload);
                System.out.println("WS close " + id);
                return;
            }
        }
    }

    private static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xFF);
        }
        frame.write(payload);
        out.write(frame.toByteArray());
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = readByte(in); c != '\n'; c = readByte(in)) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static int readByte(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }
}
