/*
 * Checks a host name against the peer's leaf certificate. An IP literal is compared only with
 * iPAddress alternative names. Other names are lowercased and tried against each dNSName entry
 * with single-label wildcard matching. Only when the certificate has no dNSName entry does it fall
 * back to the first "cn" attribute of the subject, which findCommonName extracts by walking the
 * distinguished name text through an l30 object whose fields it resets and then mutates as it
 * scans.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * Verifies a host name against the subject alternative names of the peer certificate, falling
 * back to the certificate's common name when it has no DNS names.
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    public static final Pattern ipAddressPattern =
            Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    /**
     * Returns the subject alternative names of the given type in the certificate.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        // Each entry is a list whose first element is the integer name type and whose second is
        // the value. Short entries, other types and null values are skipped, and a missing
        // extension or a parse failure gives an empty list.
        List<String> oddResult = new ArrayList<>();
        try {
            Collection<List<?>> modernResult = certificate.getSubjectAlternativeNames();
            if (modernResult == null) {
                return Collections.emptyList();
            }
            for (List<?> it: modernResult) {
                if (it == null || it.size() < 2) {
                    continue;
                }
                Integer code = (Integer) it.get(0);
                if (code == null || code != type) {
                    continue;
                }
                String value = (String) it.get(1);
                if (value == null) {
                    continue;
                }
                oddResult.add(value);
            }
            return oddResult;
        } catch (CertificateParsingException ignored) {
            return Collections.emptyList();
        }
    }

    public static boolean verifyHostname(String hostname, X509Certificate certificate) {
        if (ipAddressPattern.matcher(hostname).matches()) {
            // 7: iPAddress entries
            List<String> ipAltNames = getSubjectAltNames(certificate, 7);
            for (int i = 0, size = ipAltNames.size(); i < size; i++) {
                if (hostname.equalsIgnoreCase(ipAltNames.get(i))) {
                    return true;
                }
            }
            return false;
        }

        // Lowercasing here meets the lowercase-host precondition of matchesWildcardHost.
        hostname = hostname.toLowerCase(Locale.US);
        // Set as soon as any dNSName exists, so a certificate with DNS names never falls back to
        // its common name, even when none of them matches.
        boolean hasDns = false;
        // 2: dNSName entries
        List<String> altNames = getSubjectAltNames(certificate, 2);
        for (int i = 0, size = altNames.size(); i < size; i++) {
            hasDns = true;
            if (matchesWildcardHost(hostname, altNames.get(i))) {
                return true;
            }
        }

        if (!hasDns) {
            X500Principal principal = certificate.getSubjectX500Principal();
            String cn = findCommonName(new l30(principal));
            if (cn != null) {
                return matchesWildcardHost(hostname, cn);
            }
        }

        return false;
    }

    /** Returns the value of the first "cn" attribute of the parsed distinguished name, or null. */
    private static String findCommonName(l30 parser) {
        // The parser's numeric fields are reset to zero and the name text is copied into a char
        // array, which the steps below overwrite in place as escapes are resolved.
        parser.c = 0;
        parser.d = 0;
        parser.e = 0;
        parser.f = 0;
        String dn = parser.a;
        parser.g = dn.toCharArray();
        // A null first attribute type ends the search with null.
        String attributeType = parser.c();
        if (attributeType == null) {
            return null;
        }
        while (true) {
            int pos = parser.c;
            int length = parser.b;
            if (pos == length) {
                return null;
            }
            String attributeValue;
            char first = parser.g[pos];
            if (first == '"') {
                // Quoted value
                pos++;
                parser.c = pos;
                parser.d = pos;
                parser.e = pos;
                // Characters up to the closing quote are copied leftwards over the buffer, each
                // backslash being replaced by the character from parser.b(). Reaching the end
                // before the closing quote throws.
                while (true) {
                    int current = parser.c;
                    if (current == length) {
                        throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                    }
                    char[] chars = parser.g;
                    char ch = chars[current];
                    if (ch == '"') {
                        parser.c = current + 1;
                        // Spaces after the closing quote are skipped so that the separator check
                        // below sees the next significant character.
                        while (parser.c < length && parser.g[parser.c] == ' ') {
                            parser.c++;
                        }
                        attributeValue = new String(parser.g, parser.d, parser.e - parser.d);
                        break;
                    }
                    if (ch == '\\') {
                        chars[parser.e] = parser.b();
                    } else {
                        chars[parser.e] = ch;
                    }
                    parser.c++;
                    parser.e++;
                }
            } else if (first == '#') {
                // Hex-encoded value
                if (pos + 4 >= length) {
                    // Fewer than five characters from '#' to the end cannot form an accepted hex
                    // value.
                    throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                }
                parser.d = pos;
                parser.c = pos + 1;
                while (true) {
                    int current = parser.c;
                    if (current != length) {
                        char[] chars = parser.g;
                        char ch = chars[current];
                        // The run stops at a separator, at a space (later spaces are skipped) or
                        // at the end. Uppercase A-F are lowered in place, so "#0A" becomes "#0a".
                        if (ch != '+' && ch != ',' && ch != ';') {
                            if (ch == ' ') {
                                parser.e = current;
                                parser.c = current + 1;
                                while (parser.c < length && parser.g[parser.c] == ' ') {
                                    parser.c++;
                                }
                                break;
                            }
                            if (ch >= 'A' && ch <= 'F') {
                                chars[current] = (char) (ch + 32);
                            }
                            parser.c = current + 1;
                            continue;
                        }
                    }
                    parser.e = current;
                    break;
                }
                int hexLength = parser.e - parser.d;
                // The span counts the '#', so it must be odd and at least 5, for example "#0401"
                // has length 5 and gives byteCount 2.
                if (hexLength < 5 || (hexLength & 1) == 0) {
                    throw new IllegalStateException("Unexpected end of DN: ".concat(dn));
                }
                int byteCount = hexLength / 2;
                byte[] bytes = new byte[byteCount];
                int index = parser.d + 1;
                for (int i = 0; i < byteCount; i++) {
                    bytes[i] = (byte) parser.a(index);
                    index += 2;
                }
                // The value kept is the hex text itself, '#' included, not the bytes decoded
                // above.
                attributeValue = new String(parser.g, parser.d, hexLength);
            } else if (first != '+' && first != ',' && first != ';') {
                // Unquoted value, possibly with escapes
                parser.d = pos;
                // Characters are copied until a separator, with backslash escapes resolved through
                // parser.b(). At the end of input the span collected so far is the value.
                parser.e = pos;
                while (true) {
                    int current = parser.c;
                    if (current >= length) {
                        attributeValue = new String(parser.g, parser.d, parser.e - parser.d);
                        break;
                    }
                    char[] chars = parser.g;
                    char ch = chars[current];
                    if (ch != ' ') {
                        // A semicolon ends the value just as a comma or plus does.
                        if (ch != ';') {
                            if (ch == '\\') {
                                chars[parser.e++] = parser.b();
                                parser.c++;
                                continue;
                            }
                            if (ch != '+' && ch != ',') {
                                chars[parser.e++] = ch;
                                parser.c = current + 1;
                                continue;
                            }
                        }
                        attributeValue = new String(chars, parser.d, parser.e - parser.d);
                        break;
                    }
                    // Keep the spaces, but remember where they start in case they are trailing
                    int end = parser.e;
                    // A run of spaces is copied and its start remembered. If the end or a
                    // separator follows, the value is cut at that start, so "abc  ," gives "abc",
                    // while "a b" keeps its inner space.
                    parser.f = end;
                    parser.c = current + 1;
                    parser.e = end + 1;
                    chars[end] = ' ';
                    int next;
                    while (true) {
                        next = parser.c;
                        if (next >= length) {
                            break;
                        }
                        char[] buffer = parser.g;
                        if (buffer[next] != ' ') {
                            break;
                        }
                        buffer[parser.e++] = ' ';
                        parser.c = next + 1;
                    }
                    char following;
                    if (next == length || (following = parser.g[next]) == ',' || following == '+'
                            || following == ';') {
                        attributeValue = new String(parser.g, parser.d, parser.f - parser.d);
                        break;
                    }
                }
            } else {
                // A separator right where a value should begin gives an empty value.
                attributeValue = "";
            }
            // The type comparison ignores case, so "CN" also matches, and the first such attribute
            // wins.
            if ("cn".equalsIgnoreCase(attributeType)) {
                return attributeValue;
            }
            int current = parser.c;
            if (current >= length) {
                return null;
            }
            char separator = parser.g[current];
            // Anything but ',', ';' or '+' after a value throws IllegalStateException, which is
            // not caught by verifyHostname or verify.
            if (separator != ',' && separator != ';' && separator != '+') {
                throw new IllegalStateException("Malformed DN: ".concat(dn));
            }
            parser.c = current + 1;
            attributeType = parser.c();
            if (attributeType == null) {
                throw new IllegalStateException("Malformed DN: ".concat(dn));
            }
        }
    }

    /** Assumes that host is lowercase. */
    public static boolean matchesWildcardHost(String host, String pattern) {
        // A null or empty side, a leading dot or a trailing double dot on either side rules out a
        // match.
        if (host == null || host.length() == 0 || host.startsWith(".") || host.endsWith("..")
                || pattern == null || pattern.length() == 0 || pattern.startsWith(".")
                || pattern.endsWith("..")) {
            return false;
        }

        // Both sides get a trailing dot, so "a.com" and "a.com." compare as equal.
        if (!host.endsWith(".")) {
            host += '.';
        }
        if (!pattern.endsWith(".")) {
            pattern += '.';
        }
        // Only the pattern is lowercased here, because the host is required to be lowercase
        // already.
        pattern = pattern.toLowerCase(Locale.US);

        if (!pattern.contains("*")) {
            return host.equals(pattern);
        }

        // The only wildcard accepted is a whole leftmost label "*.", so "f*.x.com" and "*.*.com"
        // fail.
        if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
            return false;
        }

        if (host.length() < pattern.length()) {
            return false;
        }

        // A bare "*." would match every single-label host, so it is refused.
        if ("*.".equals(pattern)) {
            return false;
        }

        // Example: host "api.example.com." and pattern "*.example.com." give the suffix
        // ".example.com.", which starts at index 3 in the host.
        String suffix = pattern.substring(1);
        if (!host.endsWith(suffix)) {
            return false;
        }

        int suffixStartIndexInHost = host.length() - suffix.length();

        // The wildcard covers exactly one label. For "a.b.example.com." the suffix starts at 3 and
        // a dot exists at 1, so the match fails.
        if (suffixStartIndexInHost > 0 && host.lastIndexOf('.', suffixStartIndexInHost - 1) != -1) {
            return false;
        }

        return true;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        try {
            // Only the first certificate of the chain is checked. Without verified peer
            // certificates the call throws SSLPeerUnverifiedException, an SSLException, and the
            // result is false.
            Certificate[] certs = session.getPeerCertificates();
            X509Certificate x509 = (X509Certificate) certs[0];
            return verifyHostname(hostname, x509);
        } catch (SSLException e) {
            return false;
        }
    }

}
