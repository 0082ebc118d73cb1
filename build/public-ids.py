#!/usr/bin/env python3
"""Rewrites src/main/res/values/public.xml from the id holders (unnamed/LayoutRes, ViewIds, ...).

  python3 build/public-ids.py        (after `mvn generate-sources`, which unpacks the AARs)

Every `int name = 0x7f......` field of src/main/java and stubs/ names a resource by its type byte;
each name that the app's or an AAR's resources define is pinned to that id, so that aapt gives the
ids the code holds. A holder name that no resource defines is left out (aapt refuses a public name
it can't find). aapt (v1) stops with "First type is not attr!" when a type lands on type id 1, which
the types without a pinned entry fill first, so each of those gets its first entry pinned on a free
type id.
"""
import collections, glob, os, re, shutil, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PUBLIC = os.path.join(ROOT, "src/main/res/values/public.xml")
FRAMEWORK = os.environ.get("AAPT_FRAMEWORK", "/usr/share/android-framework-res/framework-res.apk")
TYPES = {0x02: "animator", 0x03: "attr", 0x05: "color", 0x06: "dimen", 0x07: "drawable", 0x08: "id",
         0x09: "integer", 0x0b: "layout", 0x0d: "menu", 0x0e: "mipmap", 0x11: "string", 0x12: "style",
         0x14: "xml"}
FREE_TYPES = {"bool": 0x04, "integer": 0x09, "interpolator": 0x0a, "anim": 0x0c, "plurals": 0x0f,
              "raw": 0x10, "font": 0x13}
FIELD = re.compile(r"\bint\s+(\w+)\s*=\s*(0x7[fF][0-9a-fA-F]{6}|21[23]\d{7})\s*;")


def holder_ids():
    files = subprocess.run(["git", "ls-files", "-co", "--exclude-standard", "src/main/java", "stubs"],
                           cwd=ROOT, capture_output=True, text=True).stdout.split()
    ids = collections.defaultdict(dict)
    for f in files:
        path = os.path.join(ROOT, f)
        if not os.path.exists(path):
            continue
        for name, value in FIELD.findall(open(path, encoding="utf-8").read()):
            value = int(value, 0)
            kind = TYPES[(value >> 16) & 0xff]
            if ids[kind].setdefault(name, value) != value:
                sys.exit("%s/%s has two ids: %#x and %#x (%s)" % (kind, name, ids[kind][name], value, f))
    return ids


def defined_resources():
    """type -> R field name -> resource name, from an aapt run without public.xml."""
    aars = [d for d in sorted(glob.glob(os.path.join(ROOT, "target/aar/*/res"))) if os.listdir(d)]
    if not aars:
        sys.exit("run `mvn generate-sources` first")
    with tempfile.TemporaryDirectory() as tmp:
        res = os.path.join(tmp, "res")
        shutil.copytree(os.path.join(ROOT, "src/main/res"), res)
        public = os.path.join(res, "values/public.xml")
        if os.path.exists(public):
            os.remove(public)
        cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M",
               os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-S", res]
        for d in aars:
            cmd += ["-S", d]
        cmd += ["-I", FRAMEWORK, "-F", os.path.join(tmp, "res.ap_")]
        run = subprocess.run(cmd, capture_output=True, text=True)
        if run.returncode:
            sys.exit(run.stderr)
        dump = subprocess.run(["aapt", "dump", "resources", os.path.join(tmp, "res.ap_")],
                              capture_output=True, text=True).stdout
    found = collections.defaultdict(dict)
    for kind, name in re.findall(r"spec resource 0x7f\w+ [\w.]+:(\w+)/([\w.]+):", dump):
        found[kind][name.replace(".", "_")] = name
    return found


def main():
    ids, found = holder_ids(), defined_resources()
    pinned_types = {t for t in ids if any(n in found.get(t, {}) for n in ids[t])}
    for kind, names in found.items():
        if kind not in pinned_types and names:
            if kind not in FREE_TYPES:
                sys.exit("type %s needs a free type id in FREE_TYPES" % kind)
            ids[kind][sorted(names)[0]] = 0x7f000000 | FREE_TYPES[kind] << 16
    items, publics = [], []
    for kind in sorted(ids, key=lambda t: min(ids[t].values())):
        for name, value in sorted(ids[kind].items(), key=lambda kv: kv[1]):
            if name in found.get(kind, {}):
                publics.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, found[kind][name], value))
                if kind == "id":  # aapt declares a public id only once values define it
                    items.append('    <item type="id" name="%s" />' % name)
    with open(PUBLIC, "w", encoding="utf-8") as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n'
                  "<!-- Keeps the numeric ids that the id holders in unnamed/ give (LayoutRes, ViewIds, ...), for\n"
                  "     the resources that this app and its libraries define. Written by build/public-ids.py. -->\n"
                  "<resources>\n" + "\n".join(items + publics) + "\n</resources>\n")
    print("%d ids pinned in %s" % (len(publics), os.path.relpath(PUBLIC, ROOT)))


if __name__ == "__main__":
    main()
