#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied and compiles the resources with aapt.
#   aapt.sh TARGET        main AARs: R for the app and each library package, TARGET/resources.ap_,
#                         and every AAR's classes.jar and libs/*.jar unpacked into TARGET/classes
#   aapt.sh TARGET test   test AARs: their classes into TARGET/test-aar-classes (on surefire's class
#                         path; not in test-classes, where surefire would look for tests among them)
set -euo pipefail
target=$1
mode=${2:-main}
base=$(cd "$(dirname "$0")/.." && pwd)
if [[ $mode == test ]]; then aars=$target/test-aars; classes=$target/test-aar-classes
else aars=$target/aars; classes=$target/classes; fi
mkdir -p "$classes" "$target/tmp"
[[ -d $aars ]] || exit 0

# one folder per AAR, beside it
mapfile -t files < <(find "$aars" -name '*.aar' | sort)
for aar in "${files[@]}"; do
  dir=${aar%.aar}
  if [[ ! -d $dir ]]; then mkdir -p "$dir" && (cd "$dir" && jar xf "$aar"); fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [[ -f $jar ]] && (cd "$classes" && jar xf "$jar")
  done
done
rm -rf "$classes/META-INF"
[[ $mode == test ]] && exit 0

packages=()
resdirs=()
for aar in "${files[@]}"; do
  dir=${aar%.aar}
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [[ -n $pkg ]] && packages+=("$pkg")
  [[ -d $dir/res ]] && resdirs+=(-S "$dir/res")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${resdirs[@]}" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"
