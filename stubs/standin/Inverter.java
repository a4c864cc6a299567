// Stand-in for the solar inverter the app reaches over Bluetooth LE: a device, not a library. It is a BLE
// peripheral "on the air" (name, MAC, RSSI; GATT service fff0, notify fff1, write fff2) that answers each
// Modbus RTU frame written to it by decoding the frame against its register table and record logs, which
// are loaded from inverter-registers.txt beside this file.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The default inverter is on the air from the start. Use: {@code Inverter inv = Inverter.switchOn();}
 * puts a fresh default inverter on the air in its place; {@code Inverter.switchOffAll()} clears the
 * air. Functions answered: 03 and 04 (read registers, one table serves both), 06 and 10 (write
 * registers, the request is echoed), and the custom 41 record reads at 0x1964-0x196B. A bad CRC or
 * another slave id gets no answer; an unknown function, a bad count or an address outside the table
 * gets a Modbus exception answer.
 */
public class Inverter {
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final String NAME = "VN10KTL-0012";
    public static final String MAC = "5C:01:3B:A4:00:12";
    public static final int RSSI = -58;
    /** Largest notification value over a default BLE link (ATT MTU 23). */
    public static final int CHUNK = 20;

    private static final int ERROR_SIZE = 10, EVENT_SIZE = 30, ERROR_BLOCK = 10, EVENT_BLOCK = 5;
    private static final List<Inverter> AIR = new CopyOnWriteArrayList<>();

    static {
        switchOn(); // the default inverter is beside the phone from the start
    }

    private final String name, mac;
    private volatile int rssi;
    private int slaveId = 1;
    private final Map<Integer, Integer> registers = new TreeMap<>();
    private final List<byte[]> errorLog = new ArrayList<>(), eventLog = new ArrayList<>();
    private int errorCursor, eventCursor;
    /** Every frame written to this inverter, as upper-case hex, oldest first. */
    public final List<String> received = new CopyOnWriteArrayList<>();

    /** A new inverter, switched off, with the table and logs of inverter-registers.txt. */
    public Inverter(String name, String mac, int rssi) {
        this.name = name;
        this.mac = mac;
        this.rssi = rssi;
        try (InputStream in = Inverter.class.getResourceAsStream("inverter-registers.txt")) {
            if (in == null) {
                throw new IllegalStateException("standin/inverter-registers.txt is not on the class path");
            }
            BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line; (line = r.readLine()) != null; ) {
                load(line);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts a new default inverter (NAME, MAC, RSSI) on the air in place of any with that MAC. */
    public static Inverter switchOn() {
        return new Inverter(NAME, MAC, RSSI).on();
    }

    public static void switchOffAll() {
        AIR.clear();
    }

    public static List<Inverter> onAir() {
        return new ArrayList<>(AIR);
    }

    /** The inverter on the air with this MAC, or null. */
    public static Inverter find(String mac) {
        for (Inverter i : AIR) {
            if (i.mac.equalsIgnoreCase(mac)) {
                return i;
            }
        }
        return null;
    }

    public Inverter on() {
        Inverter old = find(mac);
        if (old != null) {
            old.off();
        }
        AIR.add(this);
        return this;
    }

    public void off() {
        AIR.remove(this);
    }

    public boolean isOn() {
        return AIR.contains(this);
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public synchronized Integer getRegister(int address) {
        return registers.get(address);
    }

    public synchronized void setRegister(int address, int value) {
        registers.put(address, value & 0xFFFF);
    }

    /** Records as stored, newest first: 10 bytes each for errors, 30 for events. Tests may change them. */
    public List<byte[]> errorLog() {
        return errorLog;
    }

    public List<byte[]> eventLog() {
        return eventLog;
    }

    /**
     * Applies one line in the data file's format (see inverter-registers.txt), e.g.
     * {@code load("3023 u32 4000")} or {@code load("error 81 2024-05-14 06:12:08 2650")}.
     */
    public synchronized void load(String line) {
        int hash = line.indexOf('#');
        String[] f = (hash < 0 ? line : line.substring(0, hash)).trim().split("\\s+");
        if (f[0].isEmpty()) {
            return;
        }
        if (f[0].equals("slave")) {
            slaveId = Integer.parseInt(f[1]);
        } else if (f[0].equals("error")) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            b.write(0);
            b.write(Integer.parseInt(f[1], 16));
            writeTime(b, f[2], f[3], false);
            word(b, f[4].equals("-") ? 0xFFFF : Integer.parseInt(f[4]));
            errorLog.add(b.toByteArray());
        } else if (f[0].equals("event")) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            b.write(0);
            writeTime(b, f[3], f[4], true);
            b.write(0);
            b.write(Integer.parseInt(f[1], 16));
            b.write(f[2].equals("LN") ? 0xAA : 0xFF);
            for (int i = 5; i < 14; i++) {
                word(b, Integer.parseInt(f[i]));
            }
            b.write(0);
            eventLog.add(b.toByteArray());
        } else {
            int at = Integer.parseInt(f[0]);
            String v = f.length > 2 ? f[2] : "";
            switch (f[1]) {
                case "u16":
                case "s16":
                    setRegister(at, Integer.parseInt(v));
                    break;
                case "u32":
                    long l = Long.parseLong(v);
                    setRegister(at, (int) (l >> 16));
                    setRegister(at + 1, (int) l);
                    break;
                case "hex":
                    for (int i = 0; i + 4 <= v.length(); i += 4) {
                        setRegister(at + i / 4, Integer.parseInt(v.substring(i, i + 4), 16));
                    }
                    break;
                case "zeros":
                    for (int i = 0; i < Integer.parseInt(v); i++) {
                        setRegister(at + i, 0);
                    }
                    break;
                default: // textN: N registers of ASCII, NUL padded
                    byte[] text = Arrays.copyOf(v.getBytes(StandardCharsets.US_ASCII), 2 * Integer.parseInt(f[1].substring(4)));
                    for (int i = 0; i < text.length; i += 2) {
                        setRegister(at + i / 2, (text[i] & 0xFF) << 8 | (text[i + 1] & 0xFF));
                    }
            }
        }
    }

    /** Date and time as BCD bytes: ss mm hh DD MM YY, or for events ss mm hh DD MM weekday YY. */
    private static void writeTime(ByteArrayOutputStream b, String date, String time, boolean weekday) {
        LocalDateTime t = LocalDateTime.parse(date + "T" + time);
        int[] parts = {t.getSecond(), t.getMinute(), t.getHour(), t.getDayOfMonth(), t.getMonthValue()};
        for (int p : parts) {
            b.write(p / 10 << 4 | p % 10);
        }
        if (weekday) {
            b.write(t.getDayOfWeek().getValue());
        }
        b.write(t.getYear() % 100 / 10 << 4 | t.getYear() % 10);
    }

    /** The answer to a frame split into BLE notifications of at most 20 bytes; empty when it gets none. */
    public List<byte[]> notifications(byte[] frame) {
        List<byte[]> chunks = new ArrayList<>();
        byte[] answer = answer(frame);
        for (int i = 0; answer != null && i < answer.length; i += CHUNK) {
            chunks.add(Arrays.copyOfRange(answer, i, Math.min(answer.length, i + CHUNK)));
        }
        return chunks;
    }

    /** The whole answer frame, CRC-16/MODBUS appended low byte first, or null when a device would stay silent. */
    public synchronized byte[] answer(byte[] frame) {
        received.add(hex(frame));
        int n = frame.length;
        if (n < 4 || crc(frame, n - 2) != ((frame[n - 2] & 0xFF) | (frame[n - 1] & 0xFF) << 8)
                || (frame[0] & 0xFF) != slaveId) {
            return null;
        }
        int fn = frame[1] & 0xFF;
        int start = n >= 6 ? word(frame, 2) : -1;
        int count = n >= 6 ? word(frame, 4) : 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(slaveId);
        out.write(fn);
        int error = 0;
        if (fn == 0x03 || fn == 0x04) {
            if (n != 8 || count < 1 || count > 125) {
                error = 3;
            } else if (!defined(start, count)) {
                error = 2;
            } else {
                out.write(2 * count);
                for (int i = 0; i < count; i++) {
                    word(out, registers.get(start + i));
                }
            }
        } else if (fn == 0x06) {
            if (n != 8) {
                error = 3;
            } else if (!defined(start, 1)) {
                error = 2;
            } else {
                setRegister(start, count);
                out.write(frame, 2, 4);
            }
        } else if (fn == 0x10) {
            if (n < 9 || count < 1 || count > 123 || (frame[6] & 0xFF) != 2 * count || n != 9 + 2 * count) {
                error = 3;
            } else if (!defined(start, count)) {
                error = 2;
            } else {
                for (int i = 0; i < count; i++) {
                    setRegister(start + i, word(frame, 7 + 2 * i));
                }
                out.write(frame, 2, 4);
            }
        } else if (fn == 0x41) {
            byte[] data = n == 8 && count == 1 ? record(start) : null;
            if (n != 8 || count != 1) {
                error = 3;
            } else if (data == null) {
                error = 2;
            } else {
                out.write(data.length);
                out.write(data, 0, data.length);
            }
        } else {
            error = 1;
        }
        if (error != 0) {
            out.reset();
            out.write(slaveId);
            out.write(fn | 0x80);
            out.write(error);
        }
        int crc = crc(out.toByteArray(), out.size());
        out.write(crc & 0xFF);
        out.write(crc >> 8);
        return out.toByteArray();
    }

    /**
     * Function 41 addresses: 1964 error count, 1965 first (newest) error record, 1967 the next ten
     * after the cursor; 1968, 1969 and 196B the same for events, five at a time. Slots past the
     * last record hold the end marker, a record of all FF bytes.
     */
    private byte[] record(int address) {
        switch (address) {
            case 0x1964:
                return new byte[]{(byte) (errorLog.size() >> 8), (byte) errorLog.size()};
            case 0x1965:
                errorCursor = 0;
                return block(errorLog, true, 1, ERROR_SIZE);
            case 0x1967:
                return block(errorLog, true, ERROR_BLOCK, ERROR_SIZE);
            case 0x1968:
                return new byte[]{(byte) (eventLog.size() >> 8), (byte) eventLog.size()};
            case 0x1969:
                eventCursor = 0;
                return block(eventLog, false, 1, EVENT_SIZE);
            case 0x196B:
                return block(eventLog, false, EVENT_BLOCK, EVENT_SIZE);
            default:
                return null;
        }
    }

    private byte[] block(List<byte[]> log, boolean errors, int records, int size) {
        int cursor = errors ? errorCursor : eventCursor;
        byte[] data = new byte[records * size];
        Arrays.fill(data, (byte) 0xFF);
        int i = 0;
        for (; i < records && cursor + i < log.size(); i++) {
            System.arraycopy(log.get(cursor + i), 0, data, i * size, size);
        }
        if (errors) {
            errorCursor += i;
        } else {
            eventCursor += i;
        }
        return data;
    }

    private boolean defined(int start, int count) {
        for (int i = start; i < start + count; i++) {
            if (!registers.containsKey(i)) {
                return false;
            }
        }
        return true;
    }

    private static int word(byte[] b, int at) {
        return (b[at] & 0xFF) << 8 | (b[at + 1] & 0xFF);
    }

    private static void word(ByteArrayOutputStream out, int value) {
        out.write(value >> 8 & 0xFF);
        out.write(value & 0xFF);
    }

    /** CRC-16/MODBUS (reflected polynomial 0xA001, start 0xFFFF) of the first len bytes. */
    public static int crc(byte[] b, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= b[i] & 0xFF;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }

    public static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02X", x & 0xFF));
        }
        return s.toString();
    }
}
