// Stand-in for the department's server: its SOAP service, its REST upload service and the app
// update download, on the JDK's HTTP server, answering from a JSON data file and from what is submitted.
package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The department's server on 127.0.0.1: SOAP 1.1 at /UDISEAPP/UDISEData, REST multipart uploads
 * under /UDISEVID/rest/ (the app's ApiService paths) and the update package at /update/SIS.apk.
 * Each run starts from the data file; submissions change the in-memory records and component
 * flags and are written under the submit folder, never into the data file.
 */
public class StubServer {

    private static final String SOAP_PATH = "/UDISEAPP/UDISEData";
    private static final String REST_PATH = "/UDISEVID/rest/";
    private static final String UPDATE_PATH = "/update/SIS.apk";
    private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String NAMESPACE = "http://exp.com/";

    /** The school record's parts as the app's models map them: record name to its fields. */
    private static final Map<String, List<String>> RECORD_FIELDS = Map.of(
            "ClassRooms", List.of("requiredrooms", "drooms", "noofclassrooms", "libraryrooms",
                    "computerrrooms", "staffrooms", "hmrooms", "sciencerooms", "majorrepairs",
                    "thinkinglab", "underconstructionrooms", "minorrepairs", "otherrooms"),
            "Toilets", List.of("boysavailable", "handwash", "girlsavailable", "sourceofwater",
                    "runningwater", "girlsfunctional", "girlsdyfunction", "boysfunctional", "boysdyfunction"),
            "Drinkingwater", List.of("sourceofwater", "seperatewatertank", "sump", "taps"),
            "CompoundWall", List.of("compundavail", "compundrequired", "runningmetersavailable",
                    "runningmetersrequired", "northlat", "southlat", "eastlat", "westlat",
                    "northlong", "southlong", "eastlong", "westlong"),
            "KitchenShed", List.of("kitchen"));
    /** Fields the Toilets model holds as Integer, so they travel as JSON numbers. */
    private static final Set<String> NUMBER_FIELDS = Set.of("boysavailable", "girlsfunctional",
            "girlsdyfunction", "boysfunctional", "boysdyfunction");

    /** The flags of getComponentStatus that must all be set before the school can be confirmed. */
    private static final List<String> COMPONENT_FLAGS = List.of("drinkingwaterflag", "classroomsflag",
            "kitchenflag", "compoundflag", "toiletsflag", "geoflag", "campusflag");
    /** The flag each SOAP insert method sets; the other insert methods are stored without one. */
    private static final Map<String, String> METHOD_FLAGS = Map.of(
            "insertClassRooms", "classroomsflag", "insertClassRoomsNew", "classroomsflag",
            "insertToilets", "toiletsflag", "insertToiletImagesNew", "toiletsflag",
            "insertDrinkingwater", "drinkingwaterflag", "insertCompound", "compoundflag",
            "insertKitchen", "kitchenflag", "insertGeo", "geoflag",
            "insertSchoolCampus", "campusflag", "insertSchoolConfirmation", "finalstatusflag");
    private static final Set<String> INSERT_METHODS = Set.of("insertSchoolConfirmation",
            "insertClassRoomsNew", "insertClassRooms", "insertToiletImagesNew", "insertToilets",
            "insertDrinkingwater", "insertElectrification", "insertFurnitureImagesNew",
            "insertFurniture", "insertRepairImagesNew", "insertRepair", "insertCompound",
            "insertKitchen", "insertDining", "insertBoards", "insertPaint", "insertDigital",
            "insertSchoolCampus", "insertGeo");

    /**
     * REST upload paths under url2: pattern, component folder, flag, and the room and type used
     * when the path names none.
     */
    private static final String[][] ROUTES = {
            {"filesupload/upload/{user}/{version}", "campus", "campusflag", "school", "video"},
            {"classrooms/upload/{user}/{room}/{version}", "classrooms", "classroomsflag", "", "photo"},
            {"multiupload/claassrooms/{user}/{room}/{type}/{version}", "classrooms", "classroomsflag", "", ""},
            {"campusmultiupload/campus/{user}/{version}", "campus", "campusflag", "school", "photo"},
            {"toilets/upload/{user}/{room}", "toilets", "toiletsflag", "", "photo"},
            {"toiletmultiupload/toilets/{user}/{room}/{version}", "toilets", "toiletsflag", "", "photo"}};

    private final File dataDir;
    private final File submitDir;
    private final String appVersion;
    /** User name to {password, school}; the school records change as data is submitted. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** User name to the component flags set so far. */
    private final Map<String, Set<String>> flags = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private String baseUrl;

    /** A multipart part that carries a file. */
    private static class FilePart {
        String fileName;
        byte[] bytes;
    }

    public StubServer(File dataJson, File submitDir) {
        this.dataDir = dataJson.getAbsoluteFile().getParentFile();
        this.submitDir = submitDir;
        try (Reader reader = Files.newBufferedReader(dataJson.toPath(), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            appVersion = root.get("appVersion").getAsString();
            for (JsonElement e : root.getAsJsonArray("schools")) {
                JsonObject entry = e.getAsJsonObject();
                users.put(entry.get("user").getAsString(), entry);
                flags.put(entry.get("user").getAsString(), new HashSet<>());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Starts serving on 127.0.0.1.
     *
     * @param port the port, 0 for any free one
     * @return the base URL, http://127.0.0.1:PORT
     */
    public synchronized String start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext(SOAP_PATH, guarded(this::soap));
        server.createContext(REST_PATH, guarded(this::rest));
        server.createContext(UPDATE_PATH, guarded(this::update));
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Runs alone: args port (default 8080), submit folder, data file. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File submit = new File(args.length > 1 ? args[1] : "target/stub-server-submissions");
        File data = new File(args.length > 2 ? args[2] : "stubs/server/data/data.json");
        System.out.println("Stub server at " + new StubServer(data, submit).start(port));
    }

    // ---- SOAP ----

    private void soap(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().equals(SOAP_PATH) || !ex.getRequestMethod().equals("POST")) {
            fault(ex, "Only SOAP POSTs are served at " + SOAP_PATH);
            return;
        }
        String method;
        Map<String, String> params = new LinkedHashMap<>();
        try {
            Element body = firstElement(parseXml(ex.getRequestBody().readAllBytes()).getDocumentElement());
            while (body != null && !body.getLocalName().equals("Body")) {
                body = nextElement(body);
            }
            Element call = body == null ? null : firstElement(body);
            if (call == null) {
                throw new IOException("no method in the SOAP Body");
            }
            method = call.getLocalName();
            for (Element p = firstElement(call); p != null; p = nextElement(p)) {
                params.put(p.getLocalName(), p.getTextContent());
            }
        } catch (Exception e) {
            fault(ex, "Bad SOAP request: " + e.getMessage());
            return;
        }
        JsonObject answer;
        synchronized (this) {
            answer = call(method, params, base(ex));
        }
        if (answer == null) {
            fault(ex, "Unknown method: " + method);
            return;
        }
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><S:Envelope xmlns:S=\"" + SOAP_ENV + "\"><S:Body>"
                + "<ns:" + method + "Response xmlns:ns=\"" + NAMESPACE + "\"><return>" + escape(answer.toString())
                + "</return></ns:" + method + "Response></S:Body></S:Envelope>";
        send(ex, 200, "text/xml; charset=utf-8", xml);
    }

    /** Answers one SOAP method, or null when there is no such method. */
    private JsonObject call(String method, Map<String, String> p, String base) throws IOException {
        String user = p.getOrDefault("UserName", "").trim();
        JsonObject entry = users.get(user);
        boolean known = method.equals("getSchoolDetails") || method.equals("getComponentStatus")
                || INSERT_METHODS.contains(method);
        if (!known) {
            return null;
        }
        if (method.equals("getSchoolDetails")
                && (entry == null || !entry.get("password").getAsString().equals(p.get("password")))) {
            return answer("0", "Invalid user name or password");
        }
        if (entry == null) {
            return answer("0", "Unknown user " + user);
        }
        if (olderThanApp(p.get("version"))) {
            JsonObject answer = answer("2", "Please update the app to version " + appVersion);
            answer.addProperty("appupdate_url", base + UPDATE_PATH);
            return answer;
        }
        if (method.equals("getSchoolDetails")) {
            JsonObject info = entry.getAsJsonObject("school").deepCopy();
            info.addProperty("url1", base + SOAP_PATH + "?wsdl");
            info.addProperty("url2", base + REST_PATH);
            info.addProperty("appupdate_url", base + UPDATE_PATH);
            JsonObject data = new JsonObject();
            data.add("Schoolnfo", info);
            JsonObject answer = answer("1", "Welcome, " + info.get("SchoolName").getAsString());
            answer.add("data", data);
            return answer;
        }
        Set<String> done = flags.get(user);
        if (method.equals("getComponentStatus")) {
            JsonObject data = new JsonObject();
            for (String flag : COMPONENT_FLAGS) {
                data.addProperty(flag, done.contains(flag) ? "1" : "0");
            }
            data.addProperty("finalstatusflag", done.contains("finalstatusflag") ? "1" : "0");
            JsonObject answer = answer("1", "Component status");
            answer.add("data", data);
            return answer;
        }
        if (method.equals("insertSchoolConfirmation")) {
            List<String> pending = new ArrayList<>();
            for (String flag : COMPONENT_FLAGS) {
                if (!done.contains(flag)) {
                    pending.add(flag.replace("flag", ""));
                }
            }
            if (!pending.isEmpty()) {
                return answer("0", "Survey not complete, still pending: " + String.join(", ", pending));
            }
        }
        String saved = store(entry.getAsJsonObject("school"), user, method, p);
        if (METHOD_FLAGS.containsKey(method)) {
            done.add(METHOD_FLAGS.get(method));
        }
        return answer("1", "Saved " + saved);
    }

    /**
     * Writes a submission's params to submitDir/user/method/params.json, base64 images decoded to
     * image files beside it, and merges the XML records of the params into the school record.
     *
     * @return what was saved, for the answer's message
     */
    private String store(JsonObject school, String user, String method, Map<String, String> params)
            throws IOException {
        File dir = new File(submitDir, safe(user) + File.separator + method);
        Files.createDirectories(dir.toPath());
        JsonObject saved = new JsonObject();
        List<String> what = new ArrayList<>();
        int images = 0;
        for (Map.Entry<String, String> param : params.entrySet()) {
            String name = param.getKey();
            String value = param.getValue();
            if (name.toLowerCase().contains("image") && !value.trim().isEmpty()) {
                byte[] image = Base64.getMimeDecoder().decode(value.trim());
                boolean png = image.length > 4 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
                String file = safe(name) + (png ? ".png" : ".jpg");
                Files.write(new File(dir, file).toPath(), image);
                saved.addProperty(name, file);
                images++;
                continue;
            }
            saved.addProperty(name, value);
            String record = merge(school, value);
            if (record != null) {
                what.add(record);
            }
        }
        Files.write(new File(dir, "params.json").toPath(), new GsonBuilder().setPrettyPrinting()
                .disableHtmlEscaping().create().toJson(saved).getBytes(StandardCharsets.UTF_8));
        if (images > 0) {
            what.add(images + " photo(s)");
        }
        return what.isEmpty() ? method.substring("insert".length()) : String.join(" and ", what);
    }

    /**
     * Merges an XML record such as {@code <Drinkingwater><taps>Yes</taps></Drinkingwater>} into
     * the school record of that name, taking only the fields the app's model knows.
     *
     * @return "Record (fields)", or null when the value is no such record
     */
    private String merge(JsonObject school, String value) {
        if (!value.trim().startsWith("<")) {
            return null;
        }
        Element root;
        try {
            root = parseXml(value.trim().getBytes(StandardCharsets.UTF_8)).getDocumentElement();
        } catch (Exception e) {
            return null;
        }
        List<String> fields = RECORD_FIELDS.get(root.getLocalName());
        if (fields == null) {
            return null;
        }
        if (!school.has(root.getLocalName())) {
            school.add(root.getLocalName(), new JsonObject());
        }
        JsonObject record = school.getAsJsonObject(root.getLocalName());
        List<String> merged = new ArrayList<>();
        for (Element field = firstElement(root); field != null; field = nextElement(field)) {
            String key = field.getLocalName();
            String text = field.getTextContent().trim();
            if (!fields.contains(key)) {
                continue;
            }
            if (NUMBER_FIELDS.contains(key)) {
                try {
                    record.addProperty(key, Integer.parseInt(text));
                } catch (NumberFormatException e) {
                    continue;
                }
            } else {
                record.addProperty(key, text);
            }
            merged.add(key);
        }
        return root.getLocalName() + " (" + String.join(", ", merged) + ")";
    }

    // ---- REST ----

    private void rest(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getRawPath().substring(REST_PATH.length()).split("/");
        String[] route = null;
        Map<String, String> vars = null;
        for (int i = 0; i < ROUTES.length && route == null; i++) {
            vars = match(ROUTES[i][0], path);
            route = vars != null ? ROUTES[i] : null;
        }
        if (route == null || !ex.getRequestMethod().equals("POST")) {
            send(ex, 404, "application/json", message("No upload service at " + ex.getRequestURI().getPath()));
            return;
        }
        List<FilePart> files = fileParts(ex);
        if (files.isEmpty()) {
            send(ex, 400, "application/json", message("The request carries no file parts"));
            return;
        }
        JsonObject answer;
        synchronized (this) {
            String user = vars.get("user");
            if (!users.containsKey(user)) {
                answer = answer("0", "Unknown user " + user);
            } else if (olderThanApp(vars.get("version"))) {
                answer = answer("2", "Please update the app to version " + appVersion);
            } else {
                String room = vars.getOrDefault("room", route[3]);
                String type = vars.getOrDefault("type", route[4]);
                File dir = new File(submitDir, String.join(File.separator, safe(user), route[1], safe(room), safe(type)));
                Files.createDirectories(dir.toPath());
                for (FilePart file : files) {
                    Files.write(new File(dir, file.fileName).toPath(), file.bytes);
                }
                flags.get(user).add(route[2]);
                answer = answer("1", "Saved " + files.size() + " file(s) of " + room
                        + (type.equals(room) ? "" : " (" + type + ")"));
            }
        }
        send(ex, 200, "application/json", answer.toString());
    }

    /** Matches a route pattern against the path segments, giving the decoded {names}, or null. */
    private static Map<String, String> match(String pattern, String[] path) {
        String[] parts = pattern.split("/");
        if (parts.length != path.length) {
            return null;
        }
        Map<String, String> vars = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            String segment = URLDecoder.decode(path[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            if (parts[i].startsWith("{")) {
                vars.put(parts[i].substring(1, parts[i].length() - 1), segment);
            } else if (!parts[i].equals(segment)) {
                return null;
            }
        }
        return vars;
    }

    /** The parts of a multipart/form-data body that carry a file name. */
    private static List<FilePart> fileParts(HttpExchange ex) throws IOException {
        List<FilePart> files = new ArrayList<>();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (!type.startsWith("multipart/") || at < 0) {
            return files;
        }
        String boundary = type.substring(at + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), 0);
        while (pos >= 0) {
            int start = pos + delimiter.length - 2;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            start += 2;
            int end = indexOf(body, delimiter, start);
            if (end < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = headersEnd < 0 || headersEnd > end ? ""
                    : new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int name = headers.indexOf("filename=\"");
            if (name >= 0) {
                FilePart file = new FilePart();
                String fileName = headers.substring(name + 10, headers.indexOf('"', name + 10));
                file.fileName = safe(fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1));
                file.bytes = Arrays.copyOfRange(body, headersEnd + 4, end);
                files.add(file);
            }
            pos = end + 2;
        }
        return files;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- update download ----

    private void update(HttpExchange ex) throws IOException {
        File apk = new File(dataDir, "SIS.apk");
        if (!ex.getRequestURI().getPath().equals(UPDATE_PATH) || !apk.isFile()) {
            send(ex, 404, "application/json", message("No update package"));
            return;
        }
        send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(apk.toPath()));
    }

    // ---- helpers ----

    /** Answers 500 with the exception's message when a handler fails. */
    private static HttpHandler guarded(HttpHandler handler) {
        return ex -> {
            try {
                handler.handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "application/json", message("Server error: " + e));
            } finally {
                ex.close();
            }
        };
    }

    /** The base URL as the client reached it. */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null ? "http://" + host : baseUrl;
    }

    /** True when the client's version is older than the one the server expects; none given is not. */
    private boolean olderThanApp(String version) {
        if (version == null || version.trim().isEmpty()) {
            return false;
        }
        try {
            return Integer.parseInt(version.trim()) < Integer.parseInt(appVersion);
        } catch (NumberFormatException e) {
            return version.trim().compareTo(appVersion) < 0;
        }
    }

    private static JsonObject answer(String status, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static String message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("Message", text);
        return message.toString();
    }

    private static void fault(HttpExchange ex, String text) throws IOException {
        send(ex, 500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><S:Envelope xmlns:S=\""
                + SOAP_ENV + "\"><S:Body><S:Fault><faultcode>S:Client</faultcode><faultstring>" + escape(text)
                + "</faultstring></S:Fault></S:Body></S:Envelope>");
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Document parseXml(byte[] xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
        factory.setNamespaceAware(true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        builder.setErrorHandler(new DefaultHandler());
        try (InputStream in = new ByteArrayInputStream(xml)) {
            return builder.parse(in);
        }
    }

    private static Element firstElement(Node parent) {
        Node node = parent.getFirstChild();
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    private static Element nextElement(Node node) {
        Node next = node.getNextSibling();
        while (next != null && next.getNodeType() != Node.ELEMENT_NODE) {
            next = next.getNextSibling();
        }
        return (Element) next;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A name safe as one file or folder name. */
    private static String safe(String name) {
        String safe = name.replaceAll("[^A-Za-z0-9 ._-]", "_");
        return safe.isEmpty() || safe.equals(".") || safe.equals("..") ? "_" : safe;
    }
}
