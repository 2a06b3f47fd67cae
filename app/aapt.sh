#!/usr/bin/env bash
# Makes R.java for the app and every library package with resources, and the resource apk that
# Robolectric reads, with Debian's aapt against the API-29 framework.
# Usage: aapt.sh <unpacked aars dir> <src/main dir> <target dir>
set -euo pipefail
aars=$(realpath "$1"); main=$(realpath "$2"); out=$(realpath "$3")
libres="$out/lib-res"; gen="$out/generated-sources/r"
rm -rf "$libres" "$gen"; mkdir -p "$libres" "$gen"

sources=(-S "$main/res"); packages=(com.example.module_zqc_game com.torvato.lib_base)
for aar in "$aars"/*/; do
  [ -d "$aar/res" ] || continue
  name=$(basename "$aar")
  cp -r "$aar/res" "$libres/$name"
  sources+=(-S "$libres/$name")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done

# Values that aapt v1 with the API-29 framework rejects, patched in the copies only.
find "$libres" -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:translation[XYZ])"\s*/>#<attr name="\1"/>#g' \
  -e '/"android:lStar"/d' {} +
find "$libres" -path '*/color*' -name '*.xml' -exec sed -i -E 's#android:lStar="[^"]*"##g' {} +

aapt package -f -m --auto-add-overlay --no-version-vectors -M "$main/AndroidManifest.xml" "${sources[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$gen" -F "$out/app.ap_"

# The library code reads ColorStateListItem_android_lStar: alias it to the app attribute's index.
find "$gen" -name R.java -exec sed -i -E \
  's#^(\s*)public static (final )?int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \3;#' {} +

mkdir -p "$out/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.torvato.app\n' \
  "$out/app.ap_" "$main/AndroidManifest.xml" > "$out/test-classes/com/android/tools/test_config.properties"
