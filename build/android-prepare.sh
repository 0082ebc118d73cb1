#!/usr/bin/env bash
# Turns the unpacked AARs into what Maven and Robolectric can use: their classes, unpacked into
# the build's classes folder (Maven puts no AAR on a class path, but always the output folder), the R classes of the app and
# of every library package (aapt's --extra-packages), the resource apk and Robolectric's
# test_config.properties. Run by the pom in generate-sources, after the AARs are copied to <target>/aar.
# Usage: android-prepare.sh <project dir> [<build dir>]
set -euo pipefail
base=$1
target=${2:-$base/target}
framework=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

for aar in "$target"/aar/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] && [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  # aapt (v1) reads neither the <id> shorthand, a format given to an android: attribute, nor an @id that only a later layout declares.
  [ -d "$dir/res" ] && python3 - "$dir/res" <<'PY'
import pathlib, re, sys
for f in pathlib.Path(sys.argv[1]).glob("values*/*.xml"):
    t = f.read_text(encoding="utf-8")
    u = re.sub(r"<id (name=\"[^\"]*\")\s*/>", r'<item type="id" \1/>', t)
    u = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r"<attr \1", u)
    if u != t:
        f.write_text(u, encoding="utf-8")
for f in pathlib.Path(sys.argv[1]).glob("layout*/*.xml"):
    t = f.read_text(encoding="utf-8")
    if '"@id/' in t:
        f.write_text(t.replace('"@id/', '"@+id/'), encoding="utf-8")
PY
done
classes=$target/classes
stamp=$target/aar/.unpacked
if [ ! -f "$stamp" ] || [ -n "$(find "$target/aar" -mindepth 1 -maxdepth 1 -type d -newer "$stamp" | head -1)" ]; then
  mkdir -p "$classes"
  for jar in "$target"/aar/*/classes.jar "$target"/aar/*/libs/*.jar; do
    [ -f "$jar" ] && (cd "$classes" && unzip -qo "$jar" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ])
  done
  touch "$stamp"
fi
# Kotlin finds the libraries' top-level functions (core-ktx's extensions) only through their module files.
if [ ! -f "$stamp.kotlin" ] || [ "$stamp" -nt "$stamp.kotlin" ]; then
  mkdir -p "$classes/META-INF"
  for jar in "$target"/aar/*/classes.jar; do
    (cd "$classes" && unzip -qo "$jar" 'META-INF/*.kotlin_module' 2>/dev/null || [ $? = 11 ])
  done
  touch "$stamp.kotlin"
fi

resdirs=() packages=()
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && resdirs+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
gen=$target/generated-sources/aapt
rm -rf "$gen" && mkdir -p "$gen"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" -I "$framework" -J "$gen" \
  --extra-packages "$extra" -F "$target/resources.ap_" 2>&1 | { grep -v 'nothing matches overlay' >&2 || true; }
[ "${PIPESTATUS[0]}" = 0 ]

config=$target/generated-test-resources/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.bribebex.app
PROPS
