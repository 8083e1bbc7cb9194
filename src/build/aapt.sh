#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project root.
# 1. Unpacks the AARs that maven-dependency-plugin copied to target/aar-files, puts their classes
#    into target/classes and normalises their res for aapt 1.
# 2. Copies the sources that are in the build (src/main/java and stubs/, less the files listed in
#    src/build/excluded-sources.txt) to target/filtered-src, which both compilers read.
# 3. Runs Debian's aapt: it writes the app's R and the libraries' R classes, and the resource APK
#    that Robolectric loads (named in test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/../.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "aapt.sh: needs Debian's aapt and android-framework-res (see README.md)" >&2; exit 1; }

# --- sources in the build
rm -rf "$T/filtered-src"
mkdir -p "$T/filtered-src"
cp -r src/main/java/. "$T/filtered-src/"
[ -d stubs ] && cp -r stubs/. "$T/filtered-src/"
grep -v '^\s*\(#\|$\)' src/build/excluded-sources.txt | while read -r f; do
  rm -f "$T/filtered-src/$f"
done

# --- AARs (skipped when nothing changed)
stamp="$T/aars/.stamp"
sum=$( (ls -l "$T"/aar-files; find src/main/res src/main/AndroidManifest.xml -type f -exec md5sum {} +) | md5sum | cut -d' ' -f1)
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$sum" ] && [ -f "$T/aapt/resources.ap_" ]; then
  exit 0
fi
rm -rf "$T/aars" "$T/generated-sources/aapt" "$T/aapt"
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/aapt" "$T/aapt"
res_args=(-S src/main/res)
pkgs=()
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  d="$T/aars/$name"
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 knows neither <id name=.../> nor API-31 framework resources, and it rejects a format on
    # a redeclared android: attribute and forward @id references.
    rm -rf "$d"/res/*-v3[0-9]* "$d"/res/*-v3[0-9]-*
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" "${res_args[@]}" \
  -J "$T/generated-sources/aapt" --extra-packages "$extra" -F "$T/aapt/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/aapt/resources.ap_
android_custom_package=com.weldeza.deleted.text.messages.backup
EOF
echo "$sum" > "$stamp"
