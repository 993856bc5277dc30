#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into <build>/aars: their classes go into <build>/classes, their
# res/ folders and the app's go through Debian's aapt, which writes every package's R class and the
# resource apk that Robolectric reads (through test_config.properties).
set -euo pipefail
build=$1
framework=$2
cd "$(dirname "$0")/.."
rm -rf "$build/aar" "$build/generated-sources/r"
mkdir -p "$build/aar" "$build/classes" "$build/test-classes/com/android/tools" "$build/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in "$build"/aars/*.aar; do
    dir="$build/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$build/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ]; then
        # aapt v1 knows no <id name="x"/> in values files (an aapt2 form).
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
    --extra-packages "$extra" -J "$build/generated-sources/r" -F "$build/resources.ap_"
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=com.norlavan.stms
PROPS
