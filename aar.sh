#!/usr/bin/env bash
# Called by the build (pom.xml, generate-sources): unzips each AAR of target/aar into its own folder,
# links the app's and the libraries' resources with Debian's aapt into R classes and
# target/resources.ap_, and unzips the libraries' jars (but SmartRefreshLayout's, which the build
# moves to androidx first) into target/classes.
set -euo pipefail
cd target
rm -rf generated-sources/r && mkdir -p generated-sources/r classes
res=() packages=flc.ast
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
  fi
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  case $dir in aar/io.github.scwang90*) continue ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes
  done
done
aapt package -f -m -J generated-sources/r -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --auto-add-overlay --extra-packages "$packages" \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
