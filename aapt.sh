#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has copied
# every AAR dependency to target/aars/.   Usage: aapt.sh <target dir> <framework-res.apk> <src/main dir>
set -eu
T=$1 FW=$2 MAIN=$3 PKGS=
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
set -- -S "$MAIN/res"                       # app resources first: they win over library resources
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  # 1. library code: classes.jar (+ libs/*.jar) into target/classes => on the compile and test classpath
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  # 2. library resources, minus the few aapt2-only constructs that aapt v1 rejects
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    set -- "$@" -S "$d/res"
  fi
  # 3. every library with a non-empty R.txt gets its own R class (package taken from its manifest)
  [ -s "$d/R.txt" ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
# 4. one aapt run => one merged resource table: R.java for the app and every library package
#    (same ids everywhere) + the binary resource apk Robolectric loads
aapt package -f -m --auto-add-overlay -M "$MAIN/AndroidManifest.xml" -I "$FW" -A "$MAIN/assets" "$@" \
  --extra-packages "${PKGS#:}" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# 5. where Robolectric (RobolectricTestRunner/DefaultManifestFactory) finds manifest + resources
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$MAIN/AndroidManifest.xml" "$T/resources.ap_" \
  > "$T/test-classes/com/android/tools/test_config.properties"
