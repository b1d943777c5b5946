/*
 * Groups unrelated static helpers under a singleton that also implements r1_2. They are a
 * permission check that combines the runtime permission result with an app-op mode, an IPv6 parser
 * that feeds a host-name canonicalizer, a builder that lists camera quirk objects from build
 * values and camera characteristics, and whole-file read and write helpers. No method keeps state
 * between calls: toCanonicalHostname calls parseIpv6Address, writeText calls writeBytes, and setOf
 * calls singletonSet. The stream helpers hand their stream to e.d_2.g on exit, passing the caught
 * throwable on failure and null on success, and the readers rethrow checked exceptions unchecked
 * through sneakyThrow.
 */
package app.compat;

import a1.g_2;
import a1.h_2;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Binder;
import android.os.Build;
import android.util.Base64;

import app.measurement.r1_2;
import app.measurement.s1_2;
import app.measurement.t1_2;
import app.measurement.v0_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.StringWriter;
import java.net.IDN;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import data.bytes.Buffer;

import nd.j_2;
import nd.n_2;

import s.s_2;

import u.e0_2;
import u.i_2;
import u.p_2;
import u.q_2;
import u.r_2;
import u.t_2;
import u.u_2;
import u.v_2;
import u.x_2;

import app.analytics.a5_2;
import app.analytics.b5_2;
import app.analytics.c5_2;
import app.analytics.eb_2;

import coroutine.context.Intrinsics;

import z.n1_2;

public class FileUtils implements r1_2 {

    public static final FileUtils INSTANCE = new FileUtils();

    // 检查应用的权限
    public static int checkPermissionOp(Context $this$checkOp, String permission) {
        // Returns PackageManager.PERMISSION_DENIED when checkPermission denies or no package name
        // can be found, -2 when the app-op mode is non-zero, and PERMISSION_GRANTED otherwise. The
        // pid and uid are this process's own, so the check is on this process rather than on a
        // caller passed in.
        int pid = android.os.Process.myPid(); // 获取进程ID
        int uid = android.os.Process.myUid(); // 获取用户ID
        String packageName = $this$checkOp.getPackageName(); // 获取包名
        int permissionState = $this$checkOp.checkPermission(permission, pid, uid); // 检查权限状态
        if (permissionState != PackageManager.PERMISSION_DENIED) { // 如果权限未被拒绝
            String op = g_2.d(permission); // 获取权限的操作
            // A permission for which g_2.d gives no op is decided by checkPermission alone.
            if (op == null) // 如果权限的操作为空
                return PackageManager.PERMISSION_GRANTED; // 返回权限已被授予
            // When the context reports no package name, the first package registered for this uid
            // stands in; a null or empty array ends with PERMISSION_DENIED.
            if (packageName == null) { // 如果包名为空
                String[] packages = $this$checkOp.getPackageManager().getPackagesForUid(uid); // 获取与用户ID关联的包名数组
                if (packages != null && packages.length > 0) { // 如果包名数组不为空且长度大于0
                    packageName = packages[0]; // 获取第一个包名
                } else {
                    return PackageManager.PERMISSION_DENIED; // 返回权限被拒绝
                }
            }
            int mode;
            // uid was read from myUid above, so the first test always holds and the branch is
            // decided by l1.b_2.a on the context's package name and packageName.
            if (android.os.Process.myUid() == uid && l1.b_2.a($this$checkOp.getPackageName(), packageName)) { // 如果当前进程的用户ID等于给定的用户ID并且包名相同
                // On API 29 and later the op is checked first against Binder.getCallingUid() and,
                // only if that gives 0, again against this uid with the package from h_2.b; a
                // non-zero mode from either check leads to -2.
                if (Build.VERSION.SDK_INT >= 29) { // 如果操作系统版本号大于等于29
                    AppOpsManager appOpsManager = h_2.c($this$checkOp);
                    mode = h_2.a(appOpsManager, op, Binder.getCallingUid(), packageName); // 检查操作的权限
                    if (mode == 0) { // 如果权限被允许
                        mode = h_2.a(appOpsManager, op, uid, h_2.b($this$checkOp)); // 再次检查操作的权限
                    }
                } else { // 如果操作系统版本号小于29
                    mode = g_2.c(g_2.a($this$checkOp, AppOpsManager.class), op, packageName); // 检查操作的权限
                }
            } else {
                mode = g_2.c(g_2.a($this$checkOp, AppOpsManager.class), op, packageName); // 检查操作的权限
            }
            // Mode 0 is the only value treated as allowed, so any other mode maps to -2.
            if (mode != 0) { // 如果操作被拒绝
                return -2; // 返回被应用操作(AppOps)拒绝
            }
            return PackageManager.PERMISSION_GRANTED; // 返回权限已被授予
        } else {
            return PackageManager.PERMISSION_DENIED; // 返回权限被拒绝
        }
    }

    // 解析IPv6地址
    public static final InetAddress parseIpv6Address(String input, int pos, int limit) {
        // Parses input[pos, limit) into 16 bytes in network order and returns null on any syntax
        // error instead of throwing. b is the next byte to write, compress is the byte index just
        // after the slot reserved for "::" (-1 if none), and groupOffset is the first char of the
        // group read last, which the IPv4 tail re-reads.
        byte[] address = new byte[16];
        int b = 0;
        int compress = -1;
        int groupOffset = -1;
        int i = pos;
        while (i < limit) {
            // 如果已经处理完地址的所有位，地址无效
            if (b == address.length) {
                // Text left over once all 16 bytes are written means there are too many groups.
                return null;
            }

            // 处理压缩标记 "::"
            if (i + 2 <= limit && j_2.H(input, "::", i, false)) {
                // 如果已经有一个压缩标记，这是无效的
                if (compress != -1) {
                    return null;
                }

                // "::" reserves one zero group (two bytes) at once, so it always stands for at
                // least one group; the groups written after it are shifted to the end of the array
                // when parsing finishes.
                i += 2;
                b += 2;
                compress = b;

                // 如果压缩标记到达了输入的末尾
                if (i == limit) {
                    break;
                }
            } else if (b != 0) {
                // 如果不是第一个分组,需要前导冒号
                if (j_2.H(input, ":", i, false)) {
                    // After the first group, each group must be introduced by ':'; the "::" branch
                    // above has already consumed its own separators.
                    i += 1;
                } else if (j_2.H(input, ".", i, false)) {
                    // 带有IPv4结尾的混合地址, 从当前分组的起点开始处理IPv4部分
                    int ipv4Limit = b - 2;
                    // A '.' means the group just read was really the first IPv4 octet, so parsing
                    // rewinds to groupOffset and overwrites that group's two bytes: ipv4Limit is
                    // where they began, and exactly four decimal octets must follow from there.
                    int groupIndex = ipv4Limit;
                    int ipv4Pos = groupOffset;

                    while (ipv4Pos < limit) {
                        // 如果已经写满地址, 这是无效的
                        if (groupIndex == address.length) {
                            return null;
                        }

                        // 如果已经处理了一个IPv4分组,则需要分隔符
                        if (groupIndex != ipv4Limit) {
                            if (input.charAt(ipv4Pos) != '.') {
                                return null;
                            }

                            ipv4Pos += 1;
                        }

                        // 读取一个字节
                        int value = 0;
                        int groupOffset2 = ipv4Pos;

                        while (groupOffset2 < limit) {
                            char c = input.charAt(groupOffset2);

                            if (Intrinsics.compare(c, 48) < 0 || Intrinsics.compare(c, 57) > 0) {
                                // 无效的IPv4分组结束
                                break;
                            }

                            // 不允许带有前导0的分组, 例如"01"或"001"
                            if (value == 0 && ipv4Pos != groupOffset2) {
                                return null;
                            }

                            value = (value * 10) + c - '0';
                            // 所有分组都必须是 0..255
                            if (value > 255) {
                                return null;
                            }

                            groupOffset2++;
                        }

                        // 无效的IPv4分组不得为空值
                        if (groupOffset2 - ipv4Pos == 0) {
                            return null;
                        }

                        address[groupIndex] = (byte) value;
                        groupIndex += 1;
                        ipv4Pos = groupOffset2;
                    }

                    // 结束前IPv4分组过少
                    if (groupIndex != ipv4Limit + 4) {
                        return null;
                    }
                    // 结果以IPv4分组结束，跳出处理IPv6分组
                    b += 2;
                    break;
                } else {
                    // 无效的冒号
                    return null;
                }
            }

            // 读取一个IPv6部分
            groupOffset = i;

            int value = 0;

            while (i < limit) {
                // Digits are taken until ae.c_2.r returns -1 and are accumulated four bits at a
                // time, so a group's value is its digits read in base 16.
                int hexDigit = ae.c_2.r(input.charAt(i));

                if (hexDigit == -1) {
                    break;
                }

                value = (value << 4) + hexDigit;
                i++;
            }

            // 分组不得为空且最多四位十六进制数
            int groupLength = i - groupOffset;
            // A group of zero characters, such as a stray ':' where a group should start, or one
            // of more than four digits, such as 12345, makes the address invalid.
            if (groupLength == 0 || groupLength > 4) {
                return null;
            }

            // The high byte is written first, which gives network byte order.
            address[b] = (byte) ((value >>> 8) & 0xff);
            address[b + 1] = (byte) (value & 0xff);
            b += 2;
        }
        // 地址不足16字节时展开压缩部分
        if (b != address.length) {
            if (compress == -1) {
                return null;
            }
            System.arraycopy(address, compress, address, address.length - (b - compress), b - compress);
            Arrays.fill(address, compress, (compress + (address.length - b)), (byte) 0);
        }

        try {
            // The array always has 16 bytes here, and getByAddress returns an Inet4Address for an
            // IPv4-mapped address, which is why toCanonicalHostname also handles a 4-byte result.
            return InetAddress.getByAddress(address);
        } catch (IOException ioException) {
            throw sneakyThrow(ioException);
        }
    }

    // 根据设备型号和相机特性收集相机兼容问题
    public static n1_2 loadCameraQuirks(s_2 characteristics) {
        // Quirk objects are added in this fixed order, each one when its own test on the build
        // values or the camera characteristics passes, and the raw list is passed to n1_2 together
        // with 0.
        ArrayList list = new ArrayList<>();
        Integer hardwareLevel = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // Hardware level 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY. u.a_2, u.e_2, i_2, x_2 and
        // u.h_2 are each added only for a LEGACY camera, and a missing level adds none of them.
        if (hardwareLevel != null && hardwareLevel.intValue() == 2) {
            list.add(new u.a_2(characteristics));
        }
        Integer hardwareLevel1 = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel1 != null) {
            hardwareLevel1.intValue();
        }
        HashSet devices = v_2.a;
        String device = Build.DEVICE;
        Locale locale = Locale.US;
        // Build values are case-folded with Locale.US so the lookups do not depend on the device's
        // default locale; each list is compared in the case used at its own call site.
        if (devices.contains(device.toLowerCase(locale))) {
            list.add(new v_2());
        }
        Integer hardwareLevel2 = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel2 != null && hardwareLevel2.intValue() == 2) {
            list.add(new u.e_2(characteristics));
        }
        List<String> models = t_2.a;
        String model = Build.MODEL;
        // LENS_FACING 1 is LENS_FACING_BACK; && short-circuits, so the lens facing is only queried
        // for models on the list.
        if (models.contains(model.toUpperCase(locale))
                && characteristics.a(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new t_2());
        }
        if (u.f_2.a.contains(model.toUpperCase(locale))
                && characteristics.a(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new u.f_2());
        }
        String brand = Build.BRAND;
        // Three exact brand and model pairs, compared ignoring case, add e0_2 whatever the camera.
        if (("motorola".equalsIgnoreCase(brand) && "MotoG3".equalsIgnoreCase(model))
                || ("samsung".equalsIgnoreCase(brand) && "SM-G532F".equalsIgnoreCase(model))
                || ("samsung".equalsIgnoreCase(brand) && "SM-J700F".equalsIgnoreCase(model))) {
            list.add(new e0_2());
        }
        if (p_2.a.contains(model.toUpperCase(locale))
                && characteristics.a(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new p_2());
        }
        // LENS_FACING 0 is LENS_FACING_FRONT, so this applies to Samsung front cameras below API
        // 33.
        if (brand.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33
                && characteristics.a(CameraCharacteristics.LENS_FACING).intValue() == 0) {
            list.add(new u.b_2());
        }
        Integer hardwareLevel3 = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel3 != null && hardwareLevel3.intValue() == 2) {
            list.add(new i_2());
        }
        Integer hardwareLevel4 = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel4 != null && hardwareLevel4.intValue() == 2) {
            list.add(new x_2());
        }
        Integer hardwareLevel5 = characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel5 != null && hardwareLevel5.intValue() == 2) {
            list.add(new u.h_2());
        }
        // r_2 is added for a model in r_2.b only when the camera faces front, but for a model in
        // r_2.a whatever its facing.
        boolean backFacingModel = r_2.b.contains(model.toLowerCase(locale))
                && characteristics.a(CameraCharacteristics.LENS_FACING).intValue() == 0;
        boolean listedModel = r_2.a.contains(model.toLowerCase(locale));
        if (backFacingModel || listedModel) {
            list.add(new r_2());
        }
        if (u_2.a.contains(model.toLowerCase(locale))
                && characteristics.a(CameraCharacteristics.LENS_FACING).intValue() == 1) {
            list.add(new u_2());
        }
        if (q_2.a.contains(model.toLowerCase(locale))
                && characteristics.a(CameraCharacteristics.LENS_FACING).intValue() == 0) {
            list.add(new q_2());
        }
        return new n1_2(list, 0);
    }

    // 转换主机名为规范化形式
    public static final String toCanonicalHostname(String $this$toCanonicalHost) {
        Intrinsics.checkNotNullParameter($this$toCanonicalHost, "$this$toCanonicalHost");
        // 检查主机名中是否包含冒号（IPv6地址）
        if (n_2.K($this$toCanonicalHost, ":", false)) {
            InetAddress inetAddress;
            if (j_2.I($this$toCanonicalHost, "[", false) && $this$toCanonicalHost.endsWith("]")) {
                // 如果主机名是带方括号的IPv6地址，去掉方括号后解析地址
                inetAddress = parseIpv6Address($this$toCanonicalHost, 1, $this$toCanonicalHost.length() - 1);
            } else {
                // 解析普通的IPv6地址
                inetAddress = parseIpv6Address($this$toCanonicalHost, 0, $this$toCanonicalHost.length());
            }

            if (inetAddress == null) {
                return null;
            } else {
                byte[] address = inetAddress.getAddress();
                if (address.length == 16) {
                    // 查找字节数组中最长的零序列
                    int longestRunOffset = -1;
                    int longestRunLength = 0;
                    int i;
                    // Finds the longest run of all-zero groups. Only runs of two or more groups (4
                    // bytes) qualify, and the strict > keeps the earliest of equal runs. For
                    // groups 2001, db8, 0, 0, 1, 0, 0, 0 the runs are 4 bytes at offset 4 and 6
                    // bytes at offset 10, so offset 10 wins.
                    for (i = 0; i < address.length; i += 2) {
                        int currentRunOffset = i;
                        while (i < 16 && address[i] == 0 && address[i + 1] == 0) {
                            i += 2;
                        }

                        int currentRunLength = i - currentRunOffset;
                        if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                            longestRunOffset = currentRunOffset;
                            longestRunLength = currentRunLength;
                        }
                    }

                    // 构建规范化后的IPv6地址字符串
                    Buffer result = new Buffer();
                    for (i = 0; i < address.length; ) {
                        // The chosen run prints as "::": one ':' here, plus either the separator
                        // written before the next group or, if the run reaches the end, a second
                        // ':'. The example above therefore ends in a trailing "::", and ::1 keeps
                        // its leading pair.
                        if (i == longestRunOffset) {
                            result.N0(':');
                            // 跳过零序列
                            i += longestRunLength;
                            if (i == 16) {
                                result.N0(':');
                            }
                        } else {
                            if (i > 0) {
                                result.N0(':');
                            }
                            // 将两个字节的值转换为一个整数，并将其添加到结果中
                            // 将AND操作应用于组件以确保生成的值是无符号的
                            int group = (address[i] & 0xff) << 8 | (address[i + 1] & 0xff);
                            result.q(group);
                            i += 2;
                        }
                    }
                    return result.k0();
                } else if (address.length == 4) {
                    // 返回IPv4地址的字符串表示
                    return inetAddress.getHostAddress();
                } else {
                    throw new AssertionError("Invalid IPv6 address: '" + $this$toCanonicalHost + '\'');
                }
            }
        } else {
            // 主机名不是IPv6地址
            try {
                // 编码IDN
                String result = IDN.toASCII($this$toCanonicalHost);
                Intrinsics.checkNotNullExpressionValue(result, "IDN.toASCII(host)");

                // 返回规范化后的主机名
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");

                // Lowercasing with Locale.US gives the same result under every device locale.
                String lowerCase = result.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");

                // A host that is empty after conversion is rejected.
                if (lowerCase.length() == 0) {
                    return null;
                }

                boolean containsInvalidHost = false;
                int length = lowerCase.length();

                // A single character outside printable ASCII, or among space, #, %, /, :, ?, @, [,
                // \ and ], rejects the whole host; for example "a b.com" returns null.
                for (int i = 0; i < length; i++) {
                    char character = lowerCase.charAt(i);

                    // 检查字符是否大于0x1f且小于0x7f，并且不是禁止的字符
                    if (Intrinsics.compare(character, 31) > 0 && Intrinsics.compare(character, 127) < 0 && n_2.P(" #%/:?@[\\]", character, 0, false, 6) == -1) {
                        continue;
                    } else {
                        containsInvalidHost = true;
                        break;
                    }
                }

                if (containsInvalidHost) {
                    return null;
                } else {
                    return lowerCase;
                }
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from IDN.toASCII for a label it cannot convert also
                // gives null.
                return null;
            }
        }
    }

    /**
     * Implements r1_2.c by returning eb_2.b.c().e().
     */
    @Override
    public Object c() {
        s1_2 unusedValue = t1_2.b;
        return eb_2.b.c().e();
    }

    /**
     * Base64.DEFAULT output wraps lines at 76 characters and ends with a newline.
     */
    public static String encodeBase64(byte[] input) {
        return Base64.encodeToString(input, Base64.DEFAULT);
    }

    /**
     * Values already wrapped as c5_2 or b5_2 come back unchanged, so wrapping is never applied
     * twice; other Serializable values are wrapped in b5_2 and the rest in c5_2.
     */
    public static a5_2 toSerializable(a5_2 $this$toSerializable) {
        return $this$toSerializable instanceof c5_2 || $this$toSerializable instanceof b5_2
                ? $this$toSerializable
                : $this$toSerializable instanceof Serializable ?
                new b5_2($this$toSerializable) : new c5_2($this$toSerializable);
    }

    // 文件处理部分

    public static void writeText(File file, String text) throws IOException {
        // Encodes the text with the nd.a_2.b charset and overwrites the file through writeBytes.
        Charset charset = nd.a_2.b;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(charset, "charset");
        byte[] bytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        writeBytes(file, bytes);
    }
    public static final void writeBytes(File $this$writeBytes, byte[] bytes) throws IOException {
        Intrinsics.checkNotNullParameter($this$writeBytes, "<this>");

        // FileOutputStream creates the file or truncates an existing one, so the file ends up
        // holding only these bytes.
        FileOutputStream outputStream = new FileOutputStream($this$writeBytes);
        try {
            outputStream.write(bytes);
        } catch (Throwable thrown) {
            // 关闭流并保留原始异常
            e.d_2.g(outputStream, thrown);
            throw thrown;
        }
        // On success e.d_2.g receives null instead of a throwable; each path makes exactly one
        // such call.
        e.d_2.g(outputStream, null);
    }
    public static final byte[] readFileBytes(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            byte[] bytes;
            try {
                // The array is sized from file.length(). A length above Integer.MAX_VALUE cannot
                // fit in a Java array, so it fails with OutOfMemoryError before any read.
                long length = file.length();
                if (length > Integer.MAX_VALUE) {
                    // File is too large to fit in memory
                    throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
                }

                int bufferSize = (int) length;
                bytes = new byte[bufferSize];
                int offset = 0;
                int remaining = bufferSize;

                // read may return fewer bytes than asked, so the loop runs until the array is full
                // or the stream ends.
                while (remaining > 0) {
                    int bytesRead = fis.read(bytes, offset, remaining);
                    if (bytesRead < 0) {
                        break;
                    }
                    offset += bytesRead;
                    remaining -= bytesRead;
                }

                // File length may have changed while reading.
                if (remaining > 0) {
                    // The file shrank: for example, a length of 100 with end of stream after 60
                    // bytes gives a 60-byte array.
                    bytes = Arrays.copyOf(bytes, offset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(this, newSize)");
                } else {
                    // Check if there is remaining data to read
                    int extraByte = fis.read();
                    if (extraByte != -1) {
                        ed.b_2 bos = new ed.b_2();
                        bos.write(extraByte);
                        ed.a_2.f(fis, bos, 8192);

                        int totalSize = bos.size() + bufferSize;
                        // An int sum beyond Integer.MAX_VALUE wraps negative, which is how a file
                        // too large for one array is caught here.
                        if (totalSize < 0) {
                            throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                        }

                        byte[] extraBytes = bos.a();
                        bytes = Arrays.copyOf(bytes, totalSize);
                        Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(this, newSize)");
                        wc.g_2.t(extraBytes, bytes, bufferSize, 0, bos.size());
                    }
                }
            } catch (Throwable thrown) {
                // 关闭流并保留原始异常
                e.d_2.g(fis, thrown);
                // sneakyThrow rethrows the original throwable unchanged, so callers can receive a
                // checked IOException that the signature does not declare.
                throw sneakyThrow(thrown);
            }
            e.d_2.g(fis, null);
            return bytes;
        } catch (IOException ioException) {
            throw sneakyThrow(ioException);
        }
    }
    public static String readFileText(File $this$readText) {
        try {
            Charset charset = nd.a_2.b;
            Intrinsics.checkNotNullParameter(charset, "charset");
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream($this$readText), charset);
            String text;
            try {
                StringWriter stringWriter = new StringWriter();
                // Decodes with the nd.a_2.b charset in 8192-char chunks; read returns -1 at end of
                // stream, which ends the loop.
                char[] buffer = new char[8192];

                int bytesRead;
                while ((bytesRead = inputStreamReader.read(buffer)) >= 0) {
                    stringWriter.write(buffer, 0, bytesRead);
                }

                text = stringWriter.toString();
                Intrinsics.checkNotNullExpressionValue(text, "buffer.toString()");
            } catch (Throwable thrown) {
                // 关闭流并保留原始异常
                e.d_2.g(inputStreamReader, thrown);
                throw sneakyThrow(thrown);
            }
            e.d_2.g(inputStreamReader, null);
            return text;
        } catch (IOException ioException) {
            throw sneakyThrow(ioException);
        }
    }

    public static final Set setOf(Object... elements) {
        Set set;
        // Zero elements give wc.EmptySet.INSTANCE and one element gives the immutable
        // Collections.singleton. Larger inputs go into a LinkedHashSet presized by v0_2.j, which
        // keeps first-insertion order and drops duplicates, so setOf(a, b, a) has size 2 in the
        // order a, b.
        if (elements.length <= 0 || elements.length == 0) {
            set = wc.EmptySet.INSTANCE;
        } else if (elements.length == 1) {
            set = singletonSet(elements[0]);
        } else {
            set = new LinkedHashSet(v0_2.j(elements.length));
            for (Object element : elements) {
                set.add(element);
            }
        }
        return set;
    }

    public static final Set singletonSet(Object element) {
        Set<Object> singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(element)");
        return singleton;
    }

    // 以非受检方式重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the throwable is thrown as it is, without
        // wrapping; the RuntimeException return type only lets callers write throw sneakyThrow(e)
        // so the compiler sees that path end.
        throw (T) thrown;
    }

}
