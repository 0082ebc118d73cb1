#!/usr/bin/env python3
"""Compiles the whole first commit (every main source, in the build or not) and counts its errors.

  python3 build/whole-compile.py              errors per file -> target/whole-compile/
  python3 build/whole-compile.py PATH...      also prints the errors of the files under PATH
                                              (--summary: only their counts)
  python3 build/whole-compile.py --fixpoint   the largest set that compiles together (Kotlin and
                                              Java, a file out when it or what it needs fails)
  python3 build/whole-compile.py --write-pom  --fixpoint, then names the files still out in the pom,
                                              and the tests that wait for classes still out

Needs `mvn generate-sources` first (the AAR classes and R). Pieces (A.2.java) are left out: they
are joined into A.java.
"""
import fcntl, os, re, subprocess, sys, tempfile
from collections import Counter

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, "target", "whole-compile")
KOTLIN = "2.2.0"
M2 = os.path.expanduser("~/.m2/repository")
KOTLINC_JARS = [
    f"org/jetbrains/kotlin/kotlin-compiler-embeddable/{KOTLIN}/kotlin-compiler-embeddable-{KOTLIN}.jar",
    f"org/jetbrains/kotlin/kotlin-stdlib/{KOTLIN}/kotlin-stdlib-{KOTLIN}.jar",
    f"org/jetbrains/kotlin/kotlin-script-runtime/{KOTLIN}/kotlin-script-runtime-{KOTLIN}.jar",
    "org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar",
    f"org/jetbrains/kotlin/kotlin-daemon-embeddable/{KOTLIN}/kotlin-daemon-embeddable-{KOTLIN}.jar",
    "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar",
    "org/jetbrains/annotations/13.0/annotations-13.0.jar",
]
PIECE = re.compile(r"\.\d+\.(java|kt)$")
START, END = "<!--OUT-START-->", "<!--OUT-END-->"


def run(cmd, **kw):
    return subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True, **kw)


def sources(folder="src/main/java"):
    files = run(["git", "ls-files", "-co", "--exclude-standard", folder]).stdout.split()
    return sorted(f for f in files if f.endswith((".java", ".kt")) and not PIECE.search(f)
                  and os.path.exists(os.path.join(ROOT, f)))


def classpath():
    cp = os.path.join(ROOT, "target", "cp.txt")
    os.makedirs(os.path.dirname(cp), exist_ok=True)
    with open(os.path.join(ROOT, "target", ".whole-compile.lock"), "w") as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        if not os.path.exists(cp) or os.path.getmtime(cp) < os.path.getmtime(os.path.join(ROOT, "pom.xml")):
            # The AARs of a changed pom are unpacked first: their classes are on the class path.
            r = run(["mvn", "-q", "generate-sources"])
            if r.returncode == 0:
                r = run(["mvn", "-q", "dependency:build-classpath", "-Dmdep.outputFile=target/cp.txt",
                         "-DincludeScope=compile"])
            if r.returncode:
                sys.exit(r.stdout + r.stderr)
            os.utime(cp)
    return open(cp).read().strip() + os.pathsep + os.path.join(ROOT, "target", "classes")


def generated():
    gen = os.path.join(ROOT, "target", "generated-sources", "aapt")
    if not os.path.isdir(gen):
        sys.exit("run `mvn generate-sources` first")
    return [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith(".java")]


def kotlinc(kt, java, cp, out):
    jars = [os.path.join(M2, j) for j in KOTLINC_JARS]
    if not all(map(os.path.exists, jars)):
        run(["mvn", "-q", "dependency:get", f"-Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:{KOTLIN}"])
    with tempfile.NamedTemporaryFile("w", suffix=".txt", delete=False) as args:
        args.write("\n".join(kt + java))
    r = run(["java", "-Xmx2500m", "-cp", os.pathsep.join(jars), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
             "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn", "-cp", cp, "-d", out, "@" + args.name])
    os.unlink(args.name)
    errors = Counter()
    for line in (r.stdout + r.stderr).splitlines():
        m = re.match(r"(src/main/java/\S+?\.kt):\d+:\d+: error", line) or \
            re.match(r"error: .*?(src/main/java/\S+?\.kt)", line)
        if m:
            errors[m.group(1)] += 1
    if r.returncode and not errors and kt:
        sys.exit("kotlinc failed:\n" + r.stdout[-3000:] + r.stderr[-3000:])
    return errors, r.stdout + r.stderr


def javac(java, cp, out):
    with tempfile.NamedTemporaryFile("w", suffix=".txt", delete=False) as args:
        args.write("\n".join(java + generated() + sources("stubs")))
    # Annotation processors on the class path run, as in the Maven build (Lombok only).
    r = run(["javac", "-J-Xmx2500m", "-d", out, "-nowarn", "-encoding", "UTF-8", "--release", "17",
             "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW", "-cp", cp, "@" + args.name])
    os.unlink(args.name)
    errors = Counter(m.group(1) for m in re.finditer(r"^((?:src/main/java|stubs)/\S+?\.java):\d+: error", r.stderr, re.M))
    if r.returncode and not errors:
        sys.exit("javac failed without a file's error (a file removed while it ran?):\n" + r.stderr[-3000:])
    return errors, r.stderr


def compile_once(files, cp, keep=False):
    kt = [f for f in files if f.endswith(".kt")]
    java = [f for f in files if f.endswith(".java")]
    tmp = tempfile.mkdtemp(prefix="whole-compile-")
    kout, jout = os.path.join(tmp, "kotlin"), os.path.join(tmp, "java")
    try:
        kerr, klog = kotlinc(kt, java + sources("stubs"), cp, kout) if kt else (Counter(), "")
        jerr, jlog = javac(java, cp + os.pathsep + kout, jout)
    finally:
        if not keep:
            subprocess.run(["rm", "-rf", tmp])
    return kerr + jerr, klog + jlog, (kout, jout, tmp)


def test_fixpoint(cp, outputs):
    """The test files that compile against what is in the build; the others wait, listed in the pom."""
    testcp = os.path.join(ROOT, "target", "cp-test.txt")
    if not os.path.exists(testcp) or os.path.getmtime(testcp) < os.path.getmtime(os.path.join(ROOT, "pom.xml")):
        r = run(["mvn", "-q", "dependency:build-classpath", "-Dmdep.outputFile=target/cp-test.txt", "-DincludeScope=test"])
        if r.returncode:
            sys.exit(r.stdout + r.stderr)
        os.utime(testcp)
    cp = os.pathsep.join([open(testcp).read().strip(), outputs[0], outputs[1], os.path.join(ROOT, "target", "classes")])
    tests = [f for f in sources("src/test/java") if f.endswith(".java")]
    current = list(tests)
    while current:
        with tempfile.NamedTemporaryFile("w", suffix=".txt", delete=False) as args:
            args.write("\n".join(current))
        r = run(["javac", "-J-Xmx2500m", "-d", os.path.join(outputs[2], "test"), "-proc:none", "-nowarn",
                 "-encoding", "UTF-8", "--release", "17", "-Xmaxerrs", "100000", "-XDshould-stop.ifError=FLOW",
                 "-cp", cp, "@" + args.name])
        os.unlink(args.name)
        failing = set(m.group(1) for m in re.finditer(r"^(src/test/java/\S+?\.java):\d+: error", r.stderr, re.M))
        if not failing:
            break
        current = [f for f in current if f not in failing]
    return [f for f in tests if f not in current]


def main():
    args = sys.argv[1:]
    os.makedirs(OUT, exist_ok=True)
    cp = classpath()
    files = sources()
    if "--fixpoint" in args or "--write-pom" in args:
        current = list(files)
        while True:
            errors, log, outputs = compile_once(current, cp, keep=True)
            print(f"{len(current)} files, {len(errors)} with errors", flush=True)
            if [f for f in errors if f.startswith("stubs/")]:
                sys.exit("stubs/ does not compile:\n" + "\n".join(l for l in log.splitlines() if l.startswith("stubs/")))
            if not errors:
                break
            subprocess.run(["rm", "-rf", outputs[2]])
            # While Kotlin fails there is no Kotlin output, so the Java errors then say nothing about
            # the Java files: only the failing Kotlin files go out until Kotlin compiles.
            failing = [f for f in errors if f.endswith(".kt")] or list(errors)
            current = [f for f in current if f not in failing]
        open(os.path.join(OUT, "in-build.txt"), "w").write("\n".join(current) + "\n")
        tests_out = test_fixpoint(cp, outputs)
        subprocess.run(["rm", "-rf", outputs[2]])
        print(f"tests waiting for their classes: {len(tests_out)}")
        out = [f for f in files if f not in set(current)]
        print(f"in the build: {len(current)} of {len(files)}")
        if "--write-pom" in args:
            pom = open(os.path.join(ROOT, "pom.xml")).read()
            java_out = "".join(f"                <exclude>{f[len('src/main/java/'):]}</exclude>\n"
                               for f in out if f.endswith(".java"))
            kt_in = "".join(f"                <sourceDir>${{project.basedir}}/{f}</sourceDir>\n"
                            for f in current if f.endswith(".kt"))
            pom = re.sub(re.escape(START) + ".*?" + re.escape(END), START + "\n" + java_out + END, pom, flags=re.S)
            test_out = "".join(f"                <testExclude>{f[len('src/test/java/'):]}</testExclude>\n" for f in tests_out)
            pom = re.sub(r"<!--TEST-OUT-START-->.*?<!--TEST-OUT-END-->", lambda m: "<!--TEST-OUT-START-->\n" + test_out + "<!--TEST-OUT-END-->", pom, flags=re.S)
            pom = re.sub(r"(<!--KT-START-->).*?(<!--KT-END-->)", lambda m: m.group(1) + "\n" + kt_in + "                " + m.group(2), pom, flags=re.S)
            open(os.path.join(ROOT, "pom.xml"), "w").write(pom)
        return
    errors, log, _ = compile_once(files, cp)
    open(os.path.join(OUT, "compile.log"), "w").write(log)
    with open(os.path.join(OUT, "errors.txt"), "w") as f:
        for name, n in errors.most_common():
            f.write(f"{n:6d} {name}\n")
    print(f"{sum(errors.values())} errors in {len(errors)} of {len(files)} files "
          f"(target/whole-compile/errors.txt, compile.log)")
    paths = [a for a in args if not a.startswith("--")]
    if paths:
        mine = [(n, f) for f, n in errors.most_common() if any(p in f for p in paths)]
        print(f"under {' '.join(paths)}: {sum(n for n, _ in mine)} errors in {len(mine)} files")
        for n, f in mine:
            print(f"{n:6d} {f}")
    if paths and "--summary" not in args:
        keep = False
        for line in log.splitlines():
            if re.match(r"^(error: )?src/main/java/", line) or line.startswith("error: "):
                keep = any(p in line for p in paths)
            if keep:
                print(line)


if __name__ == "__main__":
    main()
