#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class paths and
# builds the app's resources with Debian's aapt2: R for the app and every library package, and the
# resource apk (with the assets) that Robolectric reads through test_config.properties.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar/x $T/flat $T/generated-sources/r
mkdir -p $T/aar/x $T/flat $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
packages=() libs=()
for kind in main test; do
  dest=$T/classes; [ $kind = test ] && dest=$T/test-classes
  for aar in $T/aar/$kind/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$T/aar/x/$name
    [ $kind = test ] && [ -e $T/aar/main/$name.aar ] && continue
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d $dest
    done
    [ $kind = main ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o $T/flat/$name.zip
      libs+=(-R $T/flat/$name.zip)
    fi
  done
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -o $T/resources.ap_ -I $FW --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --auto-add-overlay "${libs[@]}" -R $T/flat/app.zip --java $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=program.com.juvenile
PROPS
