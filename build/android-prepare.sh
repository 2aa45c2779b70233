#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources (after maven-dependency-plugin copied the .aar files
# into target/aar-main and target/aar-test, and sql-maven-plugin wrote target/questions.db).
#  - unpacks the AARs, puts their classes.jar (and libs/*.jar) into target/classes or target/test-classes
#  - merges assets (src/main/assets + AAR assets + generated questions.db)
#  - compiles resources with Debian's aapt into target/app.ap_ and generates R.java for the app
#    and for every AAR package (--extra-packages), so library R classes match the resource table
#  - writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
#  - builds libnative.so (empty JNI library) with gcc
set -euo pipefail
BASE=$1
T=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$T/generated-sources/r
ASSETS=$T/merged-assets
APK=$T/app.ap_

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$GEN" "$ASSETS" "$APK" "$T/aar"
mkdir -p "$GEN" "$ASSETS" "$T/native" "$T/classes" "$T/test-classes/com/android/tools"

# AARs (copied by maven-dependency-plugin): unpack each; its classes go into the main / test output
unpack() { # $1 = dir of .aar files, $2 = class output dir
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d=$T/aar/$(basename "$a" .aar)
    mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
}
unpack "$T/aar-main" "$T/classes"
unpack "$T/aar-test" "$T/test-classes"
rm -rf "$T"/aar/monitor-* "$T"/aar/espresso-idling-resource-*   # test-only AARs: no resources to link
# aapt (v1) does not know the <id name="x"/> shorthand that newer AARs (lifecycle 2.3, savedstate 1.1) use
grep -rl '<id name=' "$T"/aar/*/res/values* 2>/dev/null | xargs -r sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g'

# assets: app first, AAR assets only where the app has none of the same name
if [ -d "$BASE/src/main/assets" ]; then cp -R "$BASE/src/main/assets/." "$ASSETS/"; fi
for d in "$T"/aar/*/assets; do if [ -d "$d" ]; then cp -Rn "$d/." "$ASSETS/"; fi; done
if [ -f "$T/questions.db" ]; then cp "$T/questions.db" "$ASSETS/thumb.dat"; fi

# resources: app res first (wins), then each AAR's res; packages of AARs that have resources
RES=(-S "$BASE/src/main/res")
PKGS=()
for d in "$T"/aar/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES[@]}" -A "$ASSETS" \
  -I "$FRAMEWORK" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$APK"

# Robolectric (4.18.1 DefaultManifestFactory reads exactly these three keys)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=com.lanlavia.doccauhoi
PROPS

# JNI library loaded by App's static initializer
gcc -shared -fPIC -o "$T/native/libnative.so" "$BASE/src/main/c/native.c"
