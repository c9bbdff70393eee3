#!/bin/bash
# Does the part of the Android build that Maven has no plug-in for here:
# unpacks the AARs that maven-dependency-plugin copied to target/aar (their classes onto the
# class path, their res for linking), then links src/main/res with Debian's aapt into the
# resource apk that Robolectric reads and the R classes that the code imports.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/r $T/test-classes/com/android/tools
RES_ARGS=()
PACKAGES=com.dalreto.frame:com.dalreto.video:com.netease.nim.uikit:com.pridera.refresh
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aars/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
        # test-only AARs go on the test class path alone
        case $name in androidx.test.*) out=$T/test-classes ;; *) out=$T/classes ;; esac
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
        for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"; done
        rm -rf "$out/META-INF"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_ARGS+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        PACKAGES="$PACKAGES:$pkg"
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" -A src/main/assets \
    -I "$FRAMEWORK" -J $T/generated-sources/r --extra-packages "$PACKAGES" \
    -F $T/playcar.ap_
rm -f $T/generated-sources/r/com/dalreto/playcar/Manifest.java
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/playcar.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.dalreto.playcar
PROPS
# the sources javac compiles, linked into target/src: all of src/main/java and stubs/ and the R
# classes, less the files and folders listed in build/out-of-build.txt (first-commit files that don't
# compile yet; the README says why)
rm -rf $T/src && mkdir -p $T/src
sed 's/#.*//; s/[[:space:]]*$//; /^$/d' build/out-of-build.txt > $T/out-of-build.lst
find src/main/java stubs -name '*.java' 2>/dev/null |
    awk 'NR==FNR { out[$0] = 1; next } { skip = 0; p = $0
          while (p != "") { if (p in out) { skip = 1; break } if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p) }
          if (!skip) print }' $T/out-of-build.lst - > $T/sources.txt
while read -r f; do
    rel=${f#src/main/java/}; rel=${rel#stubs/}
    mkdir -p "$T/src/$(dirname "$rel")" && ln -s "$PWD/$f" "$T/src/$rel"
done < $T/sources.txt
cp -r $T/generated-sources/r/. $T/src/
