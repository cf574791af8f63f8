#!/usr/bin/env bash
# Builds the resources with Debian's aapt: the app's src/main/res over each AAR's res/, linked against Debian's
# framework-res.apk. Writes R.java for the app's package and for each library package that has resources
# (library jars carry no R), and the resources apk that Robolectric reads (test_config.properties).
# Usage: aapt.sh ROOT UNPACKED_AARS R_DIR RESOURCES_APK
set -euo pipefail
root=$1 unpacked=$2 rdir=$3 apk=$4
manifest=$root/src/main/AndroidManifest.xml
if [ -f "$apk" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/assets" "$manifest" "$unpacked" -newer "$apk" -print -quit)" ]; then
  exit 0
fi
args=(-S "$root/src/main/res")
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
pkgs=()
for d in "$unpacked"/*/; do
  [ -d "$d/res" ] || continue
  args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$rdir"; mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$manifest" -I /usr/share/android-framework-res/framework-res.apk \
  "${args[@]}" -J "$rdir" -F "$apk" --extra-packages "$extra"
