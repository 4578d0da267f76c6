#!/usr/bin/env bash
# Does the Android build's part that Maven lacks. Unpacks each AAR that maven-dependency-plugin
# copied to target/aar/<scope>: its classes go to target/classes (compile) or target/test-classes
# (test). aapt then makes R for the app and every AAR's package, and the resource apk that
# Robolectric loads, named in test_config.properties. Also writes BuildConfig.
# Usage (from the project's root, as the pom runs it): bash src/build/android-resources.sh FRAMEWORK_RES_APK
set -euo pipefail
framework=$1
app=pushnot.com.softwares.blacknode.admob
gen=target/generated-sources/r
mkdir -p "$gen" target/classes target/test-classes/com/android/tools
packages=() res=()
for aar in target/aar/*/*.aar; do
  [[ -e $aar ]] || continue
  scope=$(basename "$(dirname "$aar")")
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
  out=target/classes
  [[ $scope == test ]] && out=target/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -e $jar ]] && unzip -q -o "$jar" -d "$out"
  done
  [[ $scope == test ]] && continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  [[ -n $(ls -A "$dir/res" 2>/dev/null) ]] && res+=(-S "$dir/res")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
  -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res "${res[@]}" \
  -J "$gen" -F target/resources.ap_
cat >"$gen/${app//.//}/BuildConfig.java" <<JAVA
package $app;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
JAVA
cat >target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=$app
PROPS
