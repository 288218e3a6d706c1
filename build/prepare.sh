#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. unpacks each AAR that Maven copied to target/aars: its classes onto the class path (target/classes),
#     its resources and manifest beside them;
#  2. runs aapt: R for com.herzick.houseparty (and the other names the code imports R under, and each
#     AAR's package) and the resources apk that Robolectric loads;
#  3. copies src/main/java, less the files named in build/left-out.txt, to target/included-src;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

mkdir -p "$target/classes" "$target/test-aar-classes" "$target/aar" "$target/generated-sources/r"

# 1. AARs
packages=""
res_args=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qq -o "$aar" -d "$dir" -x 'jni/*'
    case "$name" in
      monitor-*|core-1.*-alpha*|runner-*) dest=$target/test-aar-classes ;;
      *) dest=$target/classes ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$dest" -x 'META-INF/*' || [ $? -eq 1 ]; fi
      # Kotlin finds the top-level functions of a -ktx library through its META-INF/*.kotlin_module
      if [ -f "$jar" ]; then unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true; fi
    done
    # aapt v1 reads no short form <id name="x"/>; translations are left out (some fail aapt v1)
    if [ -d "$dir/res" ]; then
      find "$dir/res" -maxdepth 1 -type d -regextype posix-extended \
        -regex '.*/values-([a-z]{2,3}|b\+[a-zA-Z+]+)(-r[A-Z]{2})?(-.*)?' -exec rm -rf {} +
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 |
        xargs -0 -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
      # nor forward references to ids: each reference may declare its id
      find "$dir/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ]; then
      res_args+=(-S "$dir/res")
      packages="$packages:$pkg"
    fi
  fi
done

# 2. aapt: the app's R is also imported as com.ralviza.houseparty.R, com.ralviza.houseparty.core.R and com.facebook.R
extra="com.ralviza.houseparty:com.ralviza.houseparty.core:com.facebook$packages"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" \
  $( [ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets" ) \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"

# 3. the sources that compile
rm -rf "$target/included-src"
cp -r "$root/src/main/java" "$target/included-src"
grep -v -E '^\s*(#|$)' "$root/build/left-out.txt" | sed -E 's/\s+#.*//' | while read -r f; do
  rm -f "$target/included-src/$f"
done

# 4. Robolectric's resources
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.herzick.houseparty
EOF
