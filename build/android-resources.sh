#!/usr/bin/env bash
# Build step (exec-maven-plugin, generate-sources): makes the AARs usable on a plain JVM build and
# runs Debian's aapt. Unpacks each AAR's classes into target/classes, rewrites the parts of current
# AAR resources that the API-29 aapt rejects, generates R for the app and every AAR package, packs
# the resource apk and writes the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$(pwd)/target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar $T/generated-sources/aapt $T/test-classes/com/android/tools $T/native

for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/versions/*' -d $T/classes 2>/dev/null || true
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' \
      -e 's#\s*android:lStar="[^"]*"##g' \
      -e 's#@android:color/system_[a-z0-9_]*#\#ff888888#g' \
      -e 's#"@id/#"@+id/#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
    python3 build/macros.py "$dir/res"
  fi
  touch "$dir/.done"
done

# Native libraries the app loads (System.loadLibrary): empty stand-ins, see stubs/native.
for lib in msaoaidsec cpuinfo-libs; do
  [ -f $T/native/lib$lib.so ] || gcc -shared -fPIC -o $T/native/lib$lib.so stubs/native/empty.c
done

stamp=$T/resources.ap_
if [ -f $stamp ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer $stamp 2>/dev/null | head -1)" ]; then
  exit 0
fi
args=(); pkgs="com.ralterix.android.tools.base:com.ralterix.android.tools.calendar:com.meltetia.livechart:com.kwad.sdk:com.qq.e"
for dir in $T/aar/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/aapt/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  -I $FW --extra-packages "$pkgs" -J $T/generated-sources/aapt -F $stamp
# androidx.core reads ColorStateListItem_android_lStar, which the API-29 aapt can't define; strip javadoc.
find $T/generated-sources/aapt -name R.java -print0 | xargs -0 python3 build/fix_r.py
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$stamp
android_custom_package=com.whxm.memorycleanerking
PROPS
