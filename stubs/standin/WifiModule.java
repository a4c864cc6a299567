// Stand-in for an inverter's Wi-Fi module (HF-LPB type), the device SetSSIDActivity sets up over UDP port 48899.
// A responder on loopback addresses only (127.x, never 0.0.0.0 or a LAN address), for tests and manual runs.
package standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Listens on two loopback addresses: the /24 broadcast address the app computes from the phone's
 * address (discovery arrives there) and the module's own address (answers leave from there, and the
 * app sends "+ok" and the AT commands there).
 * <ul>
 * <li>"HF-A11ASSISTHREAD": answers "&lt;own ip&gt;,&lt;mac&gt;,&lt;module name&gt;".</li>
 * <li>"+ok": the sender enters command mode; no answer. Anything else from a sender not in command
 * mode gets no answer.</li>
 * <li>In command mode, a line ending in CR or CRLF: "AT+WSSSID=&lt;ssid&gt;" (1-32 chars) and
 * "AT+WSKEY=&lt;auth&gt;,&lt;encry&gt;,&lt;key&gt;" keep the value and answer "+ok"; without "=" they answer
 * "+ok=&lt;value&gt;"; "AT+H" lists the commands. Bad parameters answer "+ERR=-4", unknown commands
 * "+ERR=-2", a line without CR or "AT+" "+ERR=-1". Every answer ends with CRLF CRLF.</li>
 * </ul>
 * A test sets the phone's address (Robolectric ShadowWifiInfo) to {@link #PHONE_IP}; the app then
 * sends its discovery to {@link #BROADCAST_IP}.
 */
public class WifiModule {
    public static final int PORT = 48899;
    public static final String PHONE_IP = "127.0.0.2";
    public static final String BROADCAST_IP = "127.0.0.255";
    public static final String MODULE_IP = "127.0.0.254";
    public static final String MAC = "02000000FE01";
    public static final String NAME = "HF-LPB100";
    private static final String DISCOVERY = "HF-A11ASSISTHREAD";
    private static final List<String> AUTHS = Arrays.asList("OPEN", "SHARED", "WPAPSK", "WPA2PSK");
    private static final List<String> ENCRYS = Arrays.asList("NONE", "WEP", "TKIP", "AES");

    private final String ip;
    private final DatagramSocket broadcastSocket;
    private final DatagramSocket ownSocket;
    private final Set<SocketAddress> commandMode = new HashSet<>();
    private final List<String> received = new ArrayList<>();
    private volatile String ssid = "";
    private volatile String key = "OPEN,NONE,";

    /** The module at {@link #MODULE_IP}, found through {@link #BROADCAST_IP}, port 48899. */
    public static WifiModule start() throws IOException {
        return start(BROADCAST_IP, MODULE_IP, PORT);
    }

    /** The broadcast address the app computes for a phone address: its first three parts and 255. */
    public static String broadcastFor(String phoneIp) {
        return phoneIp.substring(0, phoneIp.lastIndexOf('.')) + ".255";
    }

    public static WifiModule start(String broadcastIp, String moduleIp, int port) throws IOException {
        return new WifiModule(broadcastIp, moduleIp, port);
    }

    private WifiModule(String broadcastIp, String moduleIp, int port) throws IOException {
        ip = moduleIp;
        InetAddress own = loopback(moduleIp);
        InetAddress broadcast = loopback(broadcastIp);
        ownSocket = new DatagramSocket(new InetSocketAddress(own, port));
        try {
            broadcastSocket = new DatagramSocket(new InetSocketAddress(broadcast, port));
        } catch (IOException e) {
            ownSocket.close();
            throw e;
        }
        listen(broadcastSocket);
        listen(ownSocket);
    }

    private static InetAddress loopback(String address) throws IOException {
        InetAddress inet = InetAddress.getByName(address);
        if (!inet.isLoopbackAddress()) {
            throw new IllegalArgumentException("not a loopback address: " + address);
        }
        return inet;
    }

    private void listen(final DatagramSocket socket) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[1024];
                while (!socket.isClosed()) {
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    try {
                        socket.receive(packet);
                        String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                        String answer = answer(text, packet.getSocketAddress());
                        if (answer != null) {
                            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                            ownSocket.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
                        }
                    } catch (IOException e) {
                        // closed by stop(), or a send that failed: the loop condition decides
                    }
                }
            }
        }, "WifiModule " + socket.getLocalAddress().getHostAddress());
        thread.setDaemon(true);
        thread.start();
    }

    private synchronized String answer(String text, SocketAddress from) {
        received.add(text);
        if (text.equals(DISCOVERY)) {
            return ip + "," + MAC + "," + NAME;
        }
        if (text.equals("+ok")) {
            commandMode.add(from);
            return null;
        }
        if (!commandMode.contains(from)) {
            return null;
        }
        return command(text) + "\r\n\r\n";
    }

    private String command(String text) {
        if (!text.endsWith("\r") && !text.endsWith("\r\n")) {
            return "+ERR=-1";
        }
        String line = text.trim();
        if (!line.startsWith("AT+")) {
            return "+ERR=-1";
        }
        int eq = line.indexOf('=');
        String name = eq < 0 ? line.substring(3) : line.substring(3, eq);
        String value = eq < 0 ? null : line.substring(eq + 1);
        if (name.equals("H") && value == null) {
            return "+ok=AT+H,AT+WSSSID,AT+WSKEY";
        }
        if (name.equals("WSSSID")) {
            if (value == null) {
                return "+ok=" + ssid;
            }
            if (value.isEmpty() || value.length() > 32) {
                return "+ERR=-4";
            }
            ssid = value;
            return "+ok";
        }
        if (name.equals("WSKEY")) {
            if (value == null) {
                return "+ok=" + key;
            }
            if (!validKey(value.split(",", 3))) {
                return "+ERR=-4";
            }
            key = value;
            return "+ok";
        }
        return "+ERR=-2";
    }

    private static boolean validKey(String[] parts) {
        if (parts.length < 2 || !AUTHS.contains(parts[0]) || !ENCRYS.contains(parts[1])) {
            return false;
        }
        String secret = parts.length == 3 ? parts[2] : "";
        if (parts[0].startsWith("WPA")) {
            return (parts[1].equals("TKIP") || parts[1].equals("AES"))
                    && secret.length() >= 8 && secret.length() <= 64;
        }
        return parts[1].equals("NONE") ? parts[0].equals("OPEN") : parts[1].equals("WEP") && !secret.isEmpty();
    }

    /** The module's own address, as given in its discovery answer. */
    public String ip() {
        return ip;
    }

    /** The SSID of the network the module was told to join ("" until set). */
    public String ssid() {
        return ssid;
    }

    /** The key setting as "auth,encry,key", e.g. "WPA2PSK,AES,secret123" ("OPEN,NONE," until set). */
    public String key() {
        return key;
    }

    /** Every datagram received so far, as sent (AT commands keep their CRLF). */
    public synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    public void stop() {
        broadcastSocket.close();
        ownSocket.close();
    }
}
