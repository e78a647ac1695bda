#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (classes into target/classes, the test-only
# ones into target/test-classes) and packs the app's and the AARs' resources with Debian's aapt v1
# into target/resources.ap_, writing the libraries' R classes. Called by the pom in generate-sources.
set -euo pipefail
target=$1
stamp=$target/resources.stamp
inputs=(src/main/res src/main/assets src/main/AndroidManifest.xml "$target/aars" build/resources.sh)
if [[ -f $stamp && -z $(find "${inputs[@]}" -newer "$stamp" -print -quit) ]]; then exit 0; fi

rm -rf "$target/aar" "$target/generated-sources/aapt"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"
unpack() { # aar, folder for its classes
  local dir=$target/aar/$(basename "$1" .aar)
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d "$2"
  done
  return 0
}
for aar in "$target"/aars/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/test-aars/*.aar; do
  [[ -f $target/aars/$(basename "$aar") ]] || unpack "$aar" "$target/test-classes"
done

# What aapt v1 can't read in newer AARs, rewritten to forms it reads.
res_dirs=() packages=()
for dir in "$target"/aar/*; do
  [[ -f $dir/AndroidManifest.xml ]] || continue
  if [[ -d $dir/res ]]; then
    rm -rf "$dir"/res/*-v3[1-5]
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$dir/res")
  fi
  if [[ -s $dir/R.txt ]]; then
    packages+=("$(sed -nE 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets \
  -F "$target/resources.ap_" -J "$target/generated-sources/aapt" --extra-packages "$extra"
# The app keeps its committed R class.
rm -f "$target/generated-sources/aapt/com/pelvira/mod3/R.java"
touch "$stamp"
