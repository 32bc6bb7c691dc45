#!/usr/bin/env bash
# Build step that Maven runs in generate-sources (pom.xml): puts the classes of the AARs that
# copy-dependencies left in target/aar-files on the class path, builds the resource table with
# Debian's aapt v1 and writes the R classes every package needs.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
gen=$t/generated-sources/r
rm -rf "$t/aar" "$gen"
mkdir -p "$t/aar" "$t/aapt" "$gen" "$t/classes" "$t/test-classes"

# Packages whose code names an R class; the AAR packages with resources are added below.
packages=(com.lj.module_shop com.dl.module_topic com.belnorex.video_module com.yy.editinformation com.yy.chat
          com.miriria.module_login_register com.miriria.module_vip)
r2_packages=(com.lj.module_shop com.yy.editinformation com.miriria.module_login_register)
res_args=()

# extract <aar> <class folder>: unzips the AAR and its jars' classes into the folder. The two
# libraries built on the old support library get their android.support names renamed to androidx.
extract() {
  local aar=$1 out=$2 dir="$t/aar/$(basename "$1" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    case "$(basename "$aar")" in
      arouter-api-*|bga-refreshlayout-*)
        java -cp "$t/tools/asm.jar:$t/tools/asm-commons.jar" tools/SupportRemap.java "$jar" "$out" ;;
      *) unzip -q -o "$jar" -d "$out" ;;
    esac
  done
}

for aar in $(ls "$t"/aar-files/main/*.aar | sort); do
  extract "$aar" "$t/classes"
  dir="$t/aar/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ]; then
    # AAR resources are built for aapt2; these rewrites let aapt v1 read them.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
      -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$t"/aar-files/test/*.aar; do
  extract "$aar" "$t/test-classes"
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" "${assets[@]}" --auto-add-overlay --no-version-vectors \
  -J "$gen" -F "$t/aapt/resources.ap_"

# One R for the manifest package, copied to every other package that needs one.
r=$gen/com/nornelor/me/R.java
sed -i '/^ *\/\*\*/,/\*\//d' "$r"
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$p" = com.nornelor.me ] && continue
  mkdir -p "$gen/${p//.//}"
  sed "s/^package com\.nornelor\.me;/package $p;/" "$r" > "$gen/${p//.//}/R.java"
done
# ButterKnife's R2: the same ids under the class name R2.
for p in "${r2_packages[@]}"; do
  sed 's/^public final class R {/public final class R2 {/' "$gen/${p//.//}/R.java" > "$gen/${p//.//}/R2.java"
done
# A package that holds a top-level R$drawable / R$xml source keeps it: drop the nested class of that
# name from its generated R, which would otherwise be a duplicate class.
for f in $(find src/main/java -name 'R$*.java'); do
  rel=${f#src/main/java/}
  nested=$(basename "$f" .java)
  sed -i "/^    public static final class ${nested#R\$} {/,/^    }/d" "$gen/$(dirname "$rel")/R.java"
done
