#!/bin/bash
# Links the app's and the libraries' resources with aapt and writes R for every package.
set -e
T=target
args=()
pkgs=()
for d in libs/target/aars/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
pkgs+=(ru.renneto.chat ru.renneto.network ru.renneto.qrcode com.google.android.exoplayer2)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id --custom-package ru.renneto.service122 -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
# The framework here is older than android:lStar; the libraries read it through the app's own lStar.
find $T/generated-sources/r -name R.java -exec sed -i -E 's/^( *)public static int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static int ColorStateListItem_android_lStar = \2;/' {} +
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=ru.renneto.service122\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
