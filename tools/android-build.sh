#!/usr/bin/env bash
# Android build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied into target/aar, puts their classes into target/classes, packages
# src/main/res with the AARs' res/ through Debian's aapt (aapt1) and writes the libraries' R classes.
# The app compiles against its committed R.java, so aapt's app R is dropped.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"

res_args=()
packages=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        python3 tools/aar_res_fix.py "$T/aar-x"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qq -o "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || true
    done
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

# Test-only AARs (androidx.test:monitor, which Robolectric needs): classes alone, for the tests.
mkdir -p "$T/test-classes"
for aar in "$T"/aar-test/*.aar; do
    [ -f "$aar" ] && unzip -p "$aar" classes.jar > "$T/aar-test/classes.jar" \
        && unzip -qq -o "$T/aar-test/classes.jar" -d "$T/test-classes" -x 'META-INF/*'
done

# Material's resources override the ones of the libraries that it builds on.
sorted=()
for s in "${res_args[@]}"; do [ "$s" = -S ] && continue; case "$s" in *material*) sorted=(-S "$s" "${sorted[@]}");; *) sorted+=(-S "$s");; esac; done

python3 tools/public_xml.py
rm -rf "$T/generated-sources/r"/*
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res ${EXTRA_RES:-} "${sorted[@]}" -A src/main/assets \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm -f "$T/generated-sources/r/com/bradenix/cleareyeguard/R.java"

# Robolectric reads the packaged resources and the manifest from the test class path.
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.bradenix.cleareyeguard
PROPS
