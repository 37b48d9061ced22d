#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied
# into target/aar-files, puts their classes on the class path (target/classes), and links the
# app's resources with theirs through Debian's aapt into R classes and the resource package that
# Robolectric reads.
set -euo pipefail
target=$1
base=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_dirs=()
packages=()
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt of API 29 is older than some AARs' res/: three mechanical rewrites make them link.
      find "$dir/res" -name '*.xml' -path '*/values*' -exec perl -pi -e \
        's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
         s#<attr ([^>]*?)format="[^"]*"\s*([^>]*name="android:)#<attr $1$2#g;
         s#(<attr [^>]*name="android:[^"]*")\s*format="[^"]*"#$1#g' {} +
      find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ ! -f "$target/classes/.aar-$name" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    touch "$target/classes/.aar-$name"
  fi
  [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # The tree holds these two R classes with fixed ids (pinned in res/values/public.xml).
  case "$package" in androidx.cardview|com.google.android.gms.maps|"") ;; *) packages+=("$package") ;; esac
done

extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$target/generated-sources/r"/*
aapt package -f -m --auto-add-overlay \
  --custom-package com.fenlevio.core --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_dirs[@]}" -A src/main/assets \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.fenlevio.core
PROPS
