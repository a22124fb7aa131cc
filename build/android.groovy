// The Android build steps Maven lacks, run in generate-sources: unpack the AAR dependencies onto the class path,
// link the app's and the libraries' resources with Debian's aapt, write each library's R class from its R.txt with
// aapt's ids, check that the app's own R.java holds aapt's ids, and write Robolectric's test config.
import javax.tools.ToolProvider

def appPackage = 'com.jalritec.all.sports'
def base = project.basedir
def target = new File(project.build.directory)
def aarsDir = new File(target, 'aars')
def aaptDir = new File(target, 'aapt')
def classes = new File(project.build.outputDirectory)
def testClasses = new File(project.build.testOutputDirectory)
def aars = project.artifacts.findAll { it.type == 'aar' }.sort { it.artifactId }
def dirOf = { a -> new File(aarsDir, "${a.groupId}.${a.artifactId}") }

// 1. Unpack each AAR, rewrite the aapt 2 habits aapt 1 rejects, and put its classes on the class path.
def signature = aars.collect { "${it.groupId}:${it.artifactId}:${it.version}:${it.scope}" }.join('\n')
def stamps = [new File(classes, '.aars'), new File(testClasses, '.aars')]
if (!stamps.every { it.file && it.text == signature }) {
    ant.delete(dir: aarsDir, quiet: true)
    aars.each { a ->
        def dir = dirOf(a)
        ant.unzip(src: a.file, dest: dir)
        def out = a.scope == 'test' ? testClasses : classes
        def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.toList() ?: [])
        jars.findAll { it.name.endsWith('.jar') && it.file }.each { ant.unzip(src: it, dest: out) }
        def res = new File(dir, 'res')
        if (!res.directory) return
        res.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def text = f.getText('UTF-8'), fixed = text
            if (f.parentFile.name.startsWith('values')) {
                fixed = fixed.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                fixed = fixed.replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
                fixed = fixed.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
            } else {
                fixed = fixed.replace('="@id/', '="@+id/')
            }
            if (fixed != text) f.setText(fixed, 'UTF-8')
        }
    }
    stamps.each { it.parentFile.mkdirs(); it.text = signature }
}
def libs = aars.findAll { it.scope != 'test' }.collect { dirOf(it) }

// 2. Link all resources into one resource APK, the app's res first (on a clash the first wins).
def assets = new File(aaptDir, 'assets')
ant.delete(dir: aaptDir, quiet: true)
[new File(aaptDir, 'gen'), assets].each { it.mkdirs() }
([new File(base, 'src/main/assets')] + libs.collect { new File(it, 'assets') }).findAll { it.directory }.each {
    ant.copy(todir: assets) { fileset(dir: it) }
}
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--min-sdk-version', '24', '--target-sdk-version', '34',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', project.properties['android.framework.res'],
           '-S', new File(base, 'src/main/res').path]
libs.each { if (new File(it, 'res').directory) cmd += ['-S', new File(it, 'res').path] }
cmd += ['-A', assets.path, '-J', new File(aaptDir, 'gen').path, '--output-text-symbols', aaptDir.path,
        '-F', new File(aaptDir, 'resources.ap_').path]
def proc = cmd.execute()
proc.waitForProcessOutput(System.out, System.err)
if (proc.exitValue() != 0) throw new RuntimeException('aapt failed')

// aapt's own symbols: "int type name 0x7f…" and "int[] styleable Name { … }".
def symbols = [:]
new File(aaptDir, 'R.txt').eachLine { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) symbols["${m[0][2]}/${m[0][3]}"] = [m[0][1], m[0][4]]
}

// 3. The app's R.java must hold exactly aapt's ids.
def wrong = []
def type = null
new File(base, 'src/main/java/' + appPackage.replace('.', '/') + '/R.java').eachLine { line ->
    def c = line =~ /static final class (\w+)/
    if (c) type = c[0][1]
    def f = line =~ /public static int (\w+) = (\d+);/
    if (f) {
        def given = f[0][2] as long
        def linked = symbols["${type}/${f[0][1]}"]
        if (linked == null || Long.decode(linked[1]) != given) wrong << "R.${type}.${f[0][1]} = ${given}, aapt: ${linked?.getAt(1)}"
    }
}
if (wrong) throw new RuntimeException('R.java ids differ from aapt\'s:\n' + wrong.join('\n'))

// 4. Each library's R class, named after its R.txt, valued from aapt's R.txt; compiled when the symbols change.
def rSources = new File(target, 'generated-sources/library-r')
def rStamp = new File(classes, '.library-r')
def rTxt = new File(aaptDir, 'R.txt').text
if (!(rStamp.file && rStamp.text == rTxt + signature)) {
    ant.delete(dir: rSources, quiet: true)
    def byPackage = [:].withDefault { new LinkedHashSet() }
    libs.each { dir ->
        def manifest = new File(dir, 'AndroidManifest.xml'), names = new File(dir, 'R.txt')
        if (!manifest.file || !names.file) return
        def m = manifest.text =~ /package="([^"]+)"/
        def pkg = m ? m[0][1] : null
        if (pkg && pkg != appPackage) names.eachLine { l -> def p = l.split(' '); if (p.length > 2) byPackage[pkg] << "${p[1]}/${p[2]}" }
    }
    def files = []
    byPackage.each { pkg, keys ->
        def out = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
        keys.groupBy { it.split('/')[0] }.each { t, ks ->
            out << "  public static final class ${t} {\n"
            ks.each { k ->
                def s = symbols[k]
                if (s) out << "    public static ${s[0]} ${k.split('/')[1]} = ${s[1]};\n"
            }
            out << "  }\n"
        }
        out << "}\n"
        def file = new File(rSources, pkg.replace('.', '/') + '/R.java')
        file.parentFile.mkdirs()
        file.text = out.toString()
        files << file
    }
    def javac = ToolProvider.systemJavaCompiler
    def fm = javac.getStandardFileManager(null, null, null)
    def ok = javac.getTask(null, fm, null, ['-d', classes.path, '-nowarn', '--release', '17'], null,
            fm.getJavaFileObjectsFromFiles(files)).call()
    if (!ok) throw new RuntimeException('library R classes failed to compile')
    rStamp.text = rTxt + signature
}

// 5. Robolectric reads the linked resources, the manifest and the assets from this file.
def config = new File(testClasses, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_resource_apk=${new File(aaptDir, 'resources.ap_').absolutePath}
android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}
android_merged_assets=${assets.absolutePath}
android_custom_package=${appPackage}
"""
