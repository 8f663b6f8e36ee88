#!/usr/bin/env bash
# Prepares an Android library build under Maven without the Android SDK:
#  - puts each AAR's classes.jar (and libs/*.jar) contents on the class path
#    by unpacking them into target/classes (main) or target/test-classes (test);
#  - runs Debian's aapt (v1) to generate R.java for the app and for every AAR
#    that has resources, and the resources apk Robolectric loads;
#  - writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASEDIR=$1; TARGET=$2; PKG=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# copy-dependencies put the .aar files in target/aar-files/{main,test}; unzip each
rm -f "$TARGET/aar-files/main/lottie-6.3.0.aar" # left beside lottie-6.4.0 in targets built before the version change
for scope in main test; do
  rm -rf "$TARGET/aar/$scope"; mkdir -p "$TARGET/aar/$scope"
  for f in "$TARGET/aar-files/$scope"/*.aar; do
    [ -f "$f" ] || continue
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "$TARGET/aar/$scope/$(basename "$f" .aar)" 2>/dev/null || [ $? -eq 11 ]
  done
done

unpack_classes() { # $1 = aar dir root, $2 = class output dir
  mkdir -p "$2"
  [ -d "$1" ] || return 0
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
        unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || [ $? -eq 11 ]; fi
    done
  done
}
unpack_classes "$TARGET/aar/main" "$TARGET/classes"
unpack_classes "$TARGET/aar/test" "$TARGET/test-classes"

# Library resources: copied and patched for aapt v1 / framework-res API 29.
RESDIRS=(); PKGS=()
rm -rf "$TARGET/aar-res"; mkdir -p "$TARGET/aar-res"
for d in "$TARGET"/aar/main/*/; do
  name=$(basename "$d")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$TARGET/aar-res/$name"
    RESDIRS+=("$TARGET/aar-res/$name"); PKGS+=("$p")
  fi
done
python3 "$BASEDIR/build/patch-res.py" "$TARGET/aar-res"

OUT="$TARGET/android"; mkdir -p "$OUT" "$TARGET/generated-sources/r"
ARGS=(package -f -m --auto-add-overlay --no-version-vectors
  -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK"
  -J "$TARGET/generated-sources/r" -F "$OUT/resources.ap_"
  -S "$BASEDIR/src/main/res")
for r in "${RESDIRS[@]}"; do ARGS+=(-S "$r"); done
# + packages of SDK code kept in src/main/java that use their own R
PKGS+=(com.melvarel.sdk pl.mivolix.messageexpertcore com.inverce.mod.core)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
if [ -n "$EXTRA" ]; then ARGS+=(--extra-packages "$EXTRA"); fi
if [ -d "$BASEDIR/src/main/assets" ]; then ARGS+=(-A "$BASEDIR/src/main/assets"); fi
aapt "${ARGS[@]}"
python3 "$BASEDIR/build/patch-r.py" "$TARGET/generated-sources/r"

CFG="$TARGET/generated-test-resources/android/com/android/tools"; mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
echo "android-prepare: $(ls "$TARGET"/aar/main | wc -l) main AARs, ${#RESDIRS[@]} with res, R for $PKG + ${#PKGS[@]} packages"
