#!/usr/bin/env bash
# Android steps of the Maven build (run by exec-maven-plugin from pom.xml):
#   resources  jetify the support-library AARs, unpack every AAR's classes onto the class path
#              and its res/ for aapt, run aapt (R and resources apk), write Robolectric's test config
#   kotlin <files or folders>  compile the given Kotlin sources into target/classes, with the Java
#              sources for reference and the kotlin-android-extensions plugin for synthetic views
#   weave      weave the app's aspects (aop/: login filter, single click) into the compiled classes
#              that carry their annotations and were not woven before
# Build tools (jetifier, Kotlin compiler, AspectJ) come from scripts/tools.xml into target/tools.
# BUILD_DIR: Maven's build directory (default target).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-target}
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk

tools() {
    [ -f $T/tools/.done ] || { mvn -q -f scripts/tools.xml dependency:copy-dependencies \
        -DoutputDirectory="$(realpath -m $T/tools)" && touch $T/tools/.done; }
}

resources() {
    tools
    mkdir -p $T/jetified $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
    # support-library AARs: rewritten to androidx by jetifier
    for aar in $T/aars/core-0.9.6.0.aar $T/aars/library-1.4.2.aar; do
        local out=$T/jetified/$(basename "$aar")
        [ "$out" -nt "$aar" ] || java -cp "$T/tools/*" scripts/Jetify.java "$aar" "$out"
    done
    local res_args=() packages=()
    for aar in $T/aars/*.aar; do
        local name=$(basename "$aar" .aar) src=$aar
        [ -f $T/jetified/$name.aar ] && src=$T/jetified/$name.aar
        local dir=$T/aar/$name
        if [ ! -d "$dir" ] || [ "$src" -nt "$dir" ]; then
            rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$src" -d "$dir"
            fix_res "$dir/res"
        fi
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unpack "$jar" $T/classes
        done
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res_args+=(-S "$dir/res")
        fi
        if [ -s "$dir/R.txt" ]; then
            packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
        fi
    done
    # test-only AARs (Robolectric's androidx.test): classes onto the test class path
    for aar in $T/test-aars/*.aar; do
        [ -f "$T/aars/$(basename "$aar")" ] && continue
        local dir=$T/aar-test/$(basename "$aar" .aar)
        mkdir -p "$dir" && unzip -qo "$aar" classes.jar -d "$dir" && unpack "$dir/classes.jar" $T/test-classes
    done
    local assets=()
    [ -d src/main/assets ] && assets=(-A src/main/assets)
    aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
        "${assets[@]}" -I $FRAMEWORK_RES --extra-packages "$(IFS=:; echo "${packages[*]}")" \
        -J $T/generated-sources/r -F $T/resources.ap_
    cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(realpath $T/resources.ap_)
android_custom_package=com.brisatia.qmppro
PROPS
}

kotlin() {
    tools
    [ $# -gt 0 ] || return 0
    local status plugin=(plugin:org.jetbrains.kotlin.android:package=com.brisatia.qmppro
                  "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res")
    java -cp "$T/tools/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
        -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn -Xjava-source-roots=src/main/java,stubs/java,$T/generated-sources/r \
        -Xplugin=$(ls $T/tools/kotlin-android-extensions-*.jar) -P "$(IFS=,; echo "${plugin[*]}")" \
        -cp "$T/classes:$(cat $T/compile-classpath.txt)" -d $T/kotlin-classes \
        "$@" || status=$?
    # kotlinc leaves its output folder off the class path, so it writes beside the AARs' classes
    [ ! -d $T/kotlin-classes ] || cp -r $T/kotlin-classes/. $T/classes/
    return ${status:-0}
}

weave() {
    tools
    local app=com/brisatia/qmppro dir=$(realpath -m $T/weave)
    rm -rf "$dir" && mkdir -p "$dir/in" "$dir/aspects/$app"
    cp -r $T/classes/$app/aop "$dir/aspects/$app/"
    # the app's classes with @CheckLogin or @SingleClick that call no aspect yet (the files woven
    # before, and classes woven by an earlier build, already do)
    (cd $T/classes && grep -rlaE --include='*.class' 'aop/(lib_login/annotation/CheckLogin|single_click/SingleClick);' $app \
        | grep -v "^$app/aop/" | xargs -r -d '\n' grep -LaE 'LoginFilterAspect|SingleClickAspect') > "$dir/classes.txt" || true
    [ -s "$dir/classes.txt" ] || return 0
    (cd $T/classes && xargs -d '\n' cp --parents -t "$dir/in" < "$dir/classes.txt")
    java -cp "$(ls $T/tools/aspectjtools-*.jar)" org.aspectj.tools.ajc.Main -17 -inpath "$dir/in" \
        -aspectpath "$dir/aspects" -cp "$T/classes:$(cat $T/compile-classpath.txt)" -d $T/classes
}

# A jar's classes, without its META-INF, into a class folder
unpack() {
    if unzip -Z1 "$1" | grep -q '^META-INF/'; then
        unzip -qo "$1" -x 'META-INF/*' -d "$2" || [ $? -eq 11 ]  # 11: nothing but META-INF
    else
        unzip -qo "$1" -d "$2"
    fi
}

# Resources that aapt2 accepts and Debian's aapt 1 does not, written in the form aapt 1 reads
fix_res() {
    local res=$1
    [ -d "$res" ] || return 0
    find "$res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}

"$@"
