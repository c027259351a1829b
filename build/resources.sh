#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to $1/aar (and the test-scope ones to $1/aar-test):
# their classes onto the class path ($1/classes, or $1/test-classes), and links the app's
# resources with theirs through Debian's aapt, writing R.java for the app and for each AAR package,
# plus the resource apk and Robolectric's test config.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
res_args=(-S "$base/src/main/res")
packages=()
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
for aar in "$target"/aar/*.aar "$target"/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  dir=${aar%.aar}/
  out="$target/classes"
  case "$dir" in "$target"/aar-test/*) out="$target/test-classes" ;; esac
  if [ ! -f "$dir.unpacked" ]; then
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "${dir}res/values/values.xml" ] && python3 "$base/build/aapt1_values.py" "${dir}res/values/values.xml"
    [ -d "${dir}res" ] && find "${dir}res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || unzip -qo "$jar" -d "$out"
    done
    touch "$dir.unpacked"
  fi
  if [ "$out" = "$target/classes" ]; then
    [ -d "$dir"res ] && res_args+=(-S "${dir}res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"AndroidManifest.xml | head -n 1)
    [ -n "$package" ] && packages+=("$package")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$extra" -F "$target/resources.ap_"
grep -rl 'ColorStateListItem_lStar =' "$target/generated-sources/r" | xargs -r sed -i \
  's/^\( *\)public static final int ColorStateListItem_lStar = \(.*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.yg.music.xiongmao
CONFIG
