#!/usr/bin/env bash
# Starts the program under Robolectric: the manifest's launcher with its Application, following
# each activity and service it starts; prints the screen shown and saves a screenshot.
#   bash build/start.sh [screenshot.png]      (default target/start/start-screen.png)
# Installs Debian's aapt and framework-res.apk when they are missing, like build/test.sh. Until the
# start compiles (its classes are among the files pom.xml leaves out), it says so and stops.
set -euo pipefail
cd "$(dirname "$0")/.."
build=${START_BUILD_DIR:-target/start}
shot=${1:-$build/start-screen.png}
out=$(python3 - <<'PY'
import re
pom = open("pom.xml").read()
block = re.search(r"<!--OUT-START-->(.*?)<!--OUT-END-->", pom, re.S).group(1)
out = set(re.findall(r"<exclude>([^<]+)</exclude>", block))
start = ["com/bribebex/app/Application.java", "com/bribebex/app/activities/SplashActivity.java",
         "com/bribebex/app/webform/MasterListWebAppActivity.java", "com/bribebex/app/webform/MasterWebFragment.java",
         "unnamed/WebBridge.java"]
print(" ".join(f for f in start if f in out))
PY
)
if [ -n "$out" ]; then
  echo "The start does not compile yet; still out of the build: $out"
  echo "(python3 build/whole-compile.py com/bribebex/app/activities/SplashActivity lists what they lack)"
  exit 1
fi
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  sudo=; [ "$(id -u)" = 0 ] || sudo=sudo
  $sudo apt-get install -y aapt android-framework-res >/dev/null 2>&1 ||
    { $sudo apt-get update >/dev/null && $sudo apt-get install -y aapt android-framework-res >/dev/null; }
fi
mvn -B -q -DbuildDir="$build" -Dtests='**/StartProgram.java' -Dtest=StartProgram \
  -Dsurefire.failIfNoSpecifiedTests=false -Dstart.screenshot="$(realpath -m "$shot")" test 2>&1 | grep -v '^\[' || true
test -f "$shot" && echo "screenshot: $shot"
