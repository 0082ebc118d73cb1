#!/usr/bin/env bash
# Builds the app and runs its tests under Robolectric, from a clean checkout: installs Debian's
# aapt and framework-res.apk when they are missing, then `mvn test` (extra arguments go to Maven).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  sudo=; [ "$(id -u)" = 0 ] || sudo=sudo
  $sudo apt-get install -y aapt android-framework-res >/dev/null 2>&1 ||
    { $sudo apt-get update >/dev/null && $sudo apt-get install -y aapt android-framework-res >/dev/null; }
fi
exec mvn -B -q test "$@"
